/*
 * Base fragment for the screens. It gives each screen the shared AppSettings instance and the
 * hosting activity, and makes the bottom menu's Accounts button open a fresh AccountList in the
 * container.
 */
package com.prirotia.smartapps.actvtmangngservs;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import com.prirotia.smartapps.AccountList;
import com.prirotia.smartapps.R;
import com.prirotia.smartapps.pojo.AppSettings;
import com.prirotia.smartapps.util.MenuUtils;

/**
 * The base of the screens: the app's settings, the hosting activity and the bottom menu.
 */
public class AppFragmentManager extends Fragment {

    public AppSettings appSettings = AppSettings.getAppSettings();

    public Activity getLifecycleActivity() {
        return getActivity();
    }

    // Wires the bottom menu held in the screen's layout.
    public void enableBottomMenu(View view, final Activity activity) {
        // The activity is captured when the menu is wired, so the click navigates within that
        // activity; the screen's layout must contain btnMenuAccounts, or findViewById returns null
        // here.
        view.findViewById(R.id.btnMenuAccounts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuUtils.getInstance().navigateToScreen(activity, new AccountList());
            }
        });
    }
}
