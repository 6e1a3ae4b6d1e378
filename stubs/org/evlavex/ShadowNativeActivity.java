// Stand-in for Android's NativeActivity.onCreate, which can't run under Robolectric: claims the window
// as NativeActivity does, then runs Activity.onCreate, loading no native library.
package org.evlavex;

import android.app.NativeActivity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import org.robolectric.annotation.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {

    @Implementation
    protected void onCreate(Bundle state) {
        NativeActivity activity = (NativeActivity) realActivity;
        activity.getWindow().takeSurface(activity);
        activity.getWindow().takeInputQueue(activity);
        activity.getWindow().setFormat(PixelFormat.RGB_565);
        // Unlike NativeActivity, this stub sets no soft input mode and no content view of its own.
        Shadow.directlyOn(activity, android.app.Activity.class, "onCreate", ClassParameter.from(Bundle.class, state));
    }
}
