/*
 * Reads the application's label through the package manager and returns it as a String.
 */
package com.prirotia.smartapps.util;

import android.content.Context;

public class Utils {

    // The app's label, as the launcher shows it.
    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
