package org.evlavex;

import android.app.NativeActivity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;

/**
 * Custom activity that keeps NativeActivity from taking over the window's surface and
 * input queue, and leaves the window format unset.
 */
public class Activity extends NativeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        // Runs after super.onCreate, where NativeActivity claims the window surface and input
        // queue; passing null releases both claims.
        window.takeSurface(null);
        window.takeInputQueue(null);
        window.setFormat(PixelFormat.UNKNOWN);
    }
}
