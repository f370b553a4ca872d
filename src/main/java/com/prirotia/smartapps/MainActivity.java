/*
 * Hosts the screens. onCreate inflates the header and the container, keeps the header's TextView
 * in a static field, and puts a new AccountList into the container through MenuUtils.
 */
package com.prirotia.smartapps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.prirotia.smartapps.util.MenuUtils;

/**
 * The launcher: a header and a container in which the screens are shown, starting with the
 * account list.
 */
public class MainActivity extends Activity {

    /**
     * Static so that any screen can change the header through setHeaderTitle; it points at the
     * view of the most recently created MainActivity.
     */
    public static TextView txtActionTitle;

    // The index of the chosen account in the account list as shown.
    public static int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        txtActionTitle = findViewById(R.id.txtActionTitle);
        MenuUtils.getInstance().navigateToScreen(this, new AccountList());
    }

    // Sets the header to the given item of the header_titles array.
    public static void setHeaderTitle(Context context, int index) {
        txtActionTitle.setText(context.getResources().getStringArray(R.array.header_titles)[index]);
    }
}
