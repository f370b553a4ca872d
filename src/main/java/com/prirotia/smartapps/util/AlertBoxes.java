/*
 * Builds an alert that cannot be cancelled, from the ssl_error string with the page address filled
 * in. Because it cannot be cancelled, OK is the only way to leave it, and pressing OK also
 * dismisses the dialog passed in, such as the outage map.
 */
package com.prirotia.smartapps.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.prirotia.smartapps.R;

public class AlertBoxes {

    // Tells that the page at url could not be opened; OK closes the alert and the given dialog.
    public void showSSLErrorAlert(String url, Activity activity, final Dialog dialog) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
        alertbox.setMessage(activity.getString(R.string.ssl_error, url));
        alertbox.setCancelable(false);
        alertbox.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                dialog.dismiss();
            }
        });
        alertbox.show();
    }
}
