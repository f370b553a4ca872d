/*
 * Test-side start-up. signIn fills AccountDtls and the fromLogin flag as a sign-in would, and
 * accounts supplies four sample accounts. The start test launches MainActivity with the post-login
 * notice and the outage viewer on, then prints the header, the member number, each row and any
 * dialog still showing. AccountListTest uses signIn and accounts before each of its launches.
 */
package com.prirotia.smartapps;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirotia.smartapps.pojo.AccountDtls;
import com.prirotia.smartapps.pojo.AccountMember;
import com.prirotia.smartapps.pojo.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: fills the session as the sign-in would, launches MainActivity under Robolectric and
 * prints what the screen shows. Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    // What the sign-in leaves: the member, its accounts, and that the session comes from a login.
    static void signIn(AccountMember... members) {
        // One ArrayList is stored both as the shown list and as the copy, so the two start as the
        // same object and a change made through either is seen through the other.
        ArrayList<AccountMember> list = new ArrayList<>(Arrays.asList(members));
        AccountDtls.getAccountDtls().setMemberNumber("5550123");
        AccountDtls.getAccountDtls().setMemberList(list);
        AccountDtls.getAccountDtls().setCopyOfMemberList(list);
        Data.Account.fromLogin = true;
    }

    /**
     * The four cases the list deals with: an active balance with a thousands separator, an
     * inactive nonzero balance, an inactive balance of zero, and an ACTIVE PPM account in outage
     * whose "-.00" balance formats as $0.00.
     */
    static AccountMember[] accounts() {
        return new AccountMember[]{
                new AccountMember("1001", "101", "ACTIVE", "1,234.50", false),
                new AccountMember("1002", "102", "INACTIVE", "56.10", false),
                new AccountMember("1003", "103", "INACTIVE", "0.00", false),
                new AccountMember("1004", "104", "ACTIVE PPM", "-.00", true)};
    }

    @Test
    public void start() {
        signIn(accounts());
        AppSettings settings = AppSettings.getAppSettings();
        settings.setPostLoginEnabled(1);
        settings.setPostLoginMsg("Your bill is ready.");
        settings.setPostLoginButton("Ok");
        settings.setOutageViewerEnabled(1);
        settings.setOutageViewerURL("http://localhost/outages");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the fragment transaction committed in onCreate, so the list exists before it
        // is printed.
        shadowOf(activity.getMainLooper()).idle();

        System.out.println("Header: " + MainActivity.txtActionTitle.getText());
        System.out.println("Member number: " + ((TextView) activity.findViewById(R.id.mem_number)).getText());
        RecyclerView list = activity.findViewById(R.id.listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.txtMemberSep)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.txtStatus)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.txtBalance)).getText());
        }
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Only a dialog that is still on screen is printed.
        if (alert != null && alert.isShowing())
            System.out.println("Dialog: " + shadowOf(alert).getTitle() + " | " + shadowOf(alert).getMessage());
    }
}
