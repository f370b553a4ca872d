/*
 * Swaps a screen into MainActivity's container through a single, lazily created instance.
 */
package com.prirotia.smartapps.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.prirotia.smartapps.R;

/**
 * Moves between the screens in MainActivity's container.
 */
public class MenuUtils {

    private static MenuUtils instance;

    public static MenuUtils getInstance() {
        if (instance == null)
            instance = new MenuUtils();
        return instance;
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. commit schedules the
     * replace instead of running it at once, which is why the tests idle the main looper
     * afterwards.
     */
    public void navigateToScreen(Context context, Fragment screen) {
        ((Activity) context).getFragmentManager().beginTransaction()
                .replace(R.id.container, screen).commit();
    }
}
