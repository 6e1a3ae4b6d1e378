/*
 * Checks under Robolectric that the activity leaves its window unclaimed after setup, and that
 * Glue forwards each widget and surface callback to its native event method as a record of id,
 * type, tag and two int parameters. ShadowGlue stands in for that method. It appends each record
 * to a static list and answers 1 for ids in its static handling set. callbacksReachNativeEvent
 * therefore checks the newest record after each callback. Neither set nor list is cleared, so
 * entries remain after a test ends.
 */
package org.evlavex;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.graphics.PixelFormat;
import android.view.*;
import android.widget.*;
import com.android.internal.policy.DecorView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void startReleasesTheWindow() {
        DecorView decor = (DecorView) activity.getWindow().getDecorView();
        // ShadowNativeActivity hands the activity to takeSurface and takeInputQueue and sets
        // RGB_565, so these three checks show that all three claims were gone once setup finished.
        assertNull(decor.willYouTakeTheSurface());
        assertNull(decor.willYouTakeTheInputQueue());
        assertNotEquals(PixelFormat.RGB_565, activity.getWindow().getAttributes().format);
    }

    private static void last(Object... event) {
        // assertArrayEquals compares element by element with equals, so the expected int
        // arguments, boxed as Integer, match the recorded ones.
        assertArrayEquals(event, ShadowGlue.events.get(ShadowGlue.events.size() - 1));
    }

    @Test
    public void callbacksReachNativeEvent() {
        Glue glue = new Glue(7);
        EditText text = new EditText(activity);
        text.setOnClickListener(glue);
        text.performClick();
        last(7, 0, text, 0, 0);
        text.addTextChangedListener(glue);
        text.setText("hi");
        // For text changes the tag is the Editable, not the view.
        last(7, 1, text.getText(), 0, 0);
        CheckBox box = new CheckBox(activity);
        box.setOnCheckedChangeListener(glue);
        box.setChecked(true);
        // The checked state arrives as param1, with 1 for true and 0 for false.
        last(7, 2, box, 1, 0);
        box.setChecked(false);
        last(7, 2, box, 0, 0);
        SeekBar bar = new SeekBar(activity);
        bar.setOnSeekBarChangeListener(glue);
        bar.setProgress(30);
        last(7, 3, bar, 30, 0);
        text.addOnLayoutChangeListener(glue);
        text.layout(10, 20, 110, 70);
        // The new bounds give width 110-10=100 and height 70-20=50.
        last(7, 5, text, 100, 50);
        SurfaceHolder holder = new SurfaceView(activity).getHolder();
        glue.surfaceCreated(holder);
        last(7, 6, holder, 0, 0);
        glue.surfaceChanged(holder, 0, 640, 480);
        last(7, 7, holder, 640, 480);
        glue.surfaceDestroyed(holder);
        last(7, 8, holder, 0, 0);
        box.setOnKeyListener(glue);
        assertFalse(glue.onEditorAction(text, 6, null));
        last(7, 4, text, 6, 0);
        // Id 7 is not yet in handling, so the shadow answers 0 and the key goes unhandled.
        assertFalse(box.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_A)));
        last(7, 9, box, KEYCODE_A, ACTION_UP);
        ShadowGlue.handling.add(7);
        // With 7 in handling the shadow answers 1, so both calls now report the event as handled.
        assertTrue(glue.onEditorAction(text, 6, null));
        assertTrue(box.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_B)));
        last(7, 9, box, KEYCODE_B, ACTION_DOWN);
    }
}
