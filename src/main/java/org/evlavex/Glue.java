/*
 * Forwards Android view, text, checkbox, seek bar, editor, layout, surface and key callbacks to
 * one native function. Each call carries this listener's id, a type code from 0 to 9, the source
 * object, and two integers. Callbacks with empty bodies send nothing.
 */
package org.evlavex;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

final public class Glue implements View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener,
        SeekBar.OnSeekBarChangeListener, TextView.OnEditorActionListener, View.OnLayoutChangeListener,
        SurfaceHolder.Callback, View.OnKeyListener {

    private final int id;

    /**
     * Only the editor-action and key callbacks use the returned value; for them, nonzero means the
     * event was handled.
     */
    private static native int event(int id, int type, Object tag, int param1, int param2);

    public Glue(int id) {
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        Glue.event(id, 0, view, 0, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the final text is reported; the change positions are dropped.
        Glue.event(id, 1, s, 0, 0);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Glue.event(id, 2, buttonView, isChecked ? 1 : 0, 0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is sent in param2 as 1 or 0.
        Glue.event(id, 3, seekBar, progress, fromUser ? 1 : 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return Glue.event(id, 4, textView, actionId, 0) != 0;
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
        // Sends the new size: with l=10 and r=110, the width is 100. The old bounds are not
        // forwarded.
        Glue.event(id, 5, v, r - l, b - t);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Glue.event(id, 6, surfaceHolder, 0, 0);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The pixel format is dropped; only width and height are sent.
        Glue.event(id, 7, surfaceHolder, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Glue.event(id, 8, surfaceHolder, 0, 0);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // The action goes in param2, so key down and key up both reach native code.
        return Glue.event(id, 9, view, keyCode, event.getAction()) != 0;
    }
}
