/*
 * Robolectric tests of the account list screen after a sign-in: the rows and member number it
 * shows, the show-all checkbox, tapping a row to open Account Info, the post-login notice, the
 * outage alert and map, and the certificate error path. Each case launches MainActivity again
 * through launch, which resets the Data.Account flags and refills the session, while setUp resets
 * AppSettings. Alerts are read from Robolectric's record of the latest dialog, and the main looper
 * is idled after every click so that queued fragment transactions have run.
 */
package com.prirotia.smartapps;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirotia.smartapps.pojo.AccountMember;
import com.prirotia.smartapps.pojo.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountListTest {

    private static final String OUTAGE_TITLE = "Outage has been reported for these account(s):";
    /**
     * The rows of AppStart.accounts() as first shown: 1003, which is INACTIVE with a 0.00 balance,
     * is left out, and 1004's "-.00" is shown as $0.00.
     */
    private static final List<String> FILTERED = Arrays.asList(
            "1001 ACTIVE $1,234.50", "1002 INACTIVE $56.10", "1004 ACTIVE PPM $0.00");

    private final AppSettings settings = AppSettings.getAppSettings();
    private MainActivity activity;

    /**
     * Defaults for each case: the post-login notice off with a single Ok button and the outage
     * viewer on; individual cases change these before they launch.
     */
    @Before
    public void setUp() {
        settings.setPostLoginEnabled(0);
        settings.setPostLoginMsg("Your bill is ready.");
        settings.setPostLoginButton("Ok");
        settings.setPostLoginURL("http://localhost/notice");
        settings.setOutageViewerEnabled(1);
        settings.setOutageViewerURL("http://localhost/outages");
    }

    // A new start of the app after a sign-in with these accounts.
    private void launch(AccountMember... members) {
        // These static flags persist across launches in the same process, so they are reset before
        // signing in; the looper is then idled so the list fragment's transaction has run before
        // anything is asserted.
        Data.Account.first_time = true;
        Data.Account.showOutage = true;
        Data.Account.showAllChk = false;
        AppStart.signIn(members);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Reads only the children currently laid out, so it relies on every row fitting in the
     * Robolectric window.
     */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.listview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.txtMemberSep) + " " + text(row, R.id.txtStatus) + " " + text(row, R.id.txtBalance));
        }
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private String header() {
        return MainActivity.txtActionTitle.getText().toString();
    }

    /**
     * The fragment now in the container, cast to AccountList; the cast fails if another screen is
     * showing.
     */
    private AccountList screen() {
        return (AccountList) activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int button) {
        click(dialog.getButton(button));
    }

    /**
     * The location is "1" followed by the account number from its third character on, so "1004"
     * gets "104", matching AppStart.accounts().
     */
    private static AccountMember account(String sep, String status, String balance, boolean outage) {
        return new AccountMember(sep, "1" + sep.substring(2), status, balance, outage);
    }

    @Test
    public void startShowsHeaderMemberNumberAndRows() {
        launch(AppStart.accounts());

        assertEquals("Accounts", header());
        assertEquals("5550123", text(activity.getWindow().getDecorView(), R.id.mem_number));
        assertEquals(FILTERED, rows());
    }

    @Test
    public void showAllListsEveryAccountAndUncheckingFiltersAgain() {
        launch(AppStart.accounts());

        // With show all checked, all four accounts are listed in their original order, so 1003 is
        // the third row.
        click(activity.findViewById(R.id.chkAccount));
        assertEquals(4, rows().size());
        assertEquals("1003 INACTIVE $0.00", rows().get(2));

        // Unchecking gives back the same three rows as the first visit.
        click(activity.findViewById(R.id.chkAccount));
        assertEquals(FILTERED, rows());
    }

    @Test
    public void showAllIsHiddenWhenFilteringChangesNothing() {
        // Lists for which, by this test's name, filtering changes nothing: one inactive account at
        // zero, two accounts with nonzero balances, and two inactive accounts whose zero balances
        // are written "0.00" and ".00". In each case the show-all row and its checkbox are gone
        // and every account is listed.
        AccountMember[][] cases = {
                {account("1003", "INACTIVE", "0.00", false)},
                {account("1001", "ACTIVE", "5.00", false), account("1002", "INACTIVE", "-3.25", false)},
                {account("1003", "INACTIVE", "0.00", false), account("1005", "INACTIVE", ".00", false)}};
        for (AccountMember[] members : cases) {
            launch(members);

            assertEquals(View.GONE, activity.findViewById(R.id.showalloption).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.chkAccount).getVisibility());
            assertEquals(members.length, rows().size());
        }
    }

    @Test
    public void tappingARowOpensItsAccountInfo() {
        launch(AppStart.accounts());

        // The third row of the first visit's list is 1004, so pos becomes 2, its index in the list
        // as shown, not 3, its index among all accounts.
        click(((RecyclerView) activity.findViewById(R.id.listview)).getChildAt(2));

        assertEquals(2, MainActivity.pos);
        assertEquals("Account Info", header());
        View info = activity.getWindow().getDecorView();
        assertEquals("1004", text(info, R.id.txtInfoMemberSep));
        assertEquals("104", text(info, R.id.txtInfoLocation));
        assertFalse(Data.Account.showAllChk);
    }

    @Test
    public void showAllIsKeptOnlyForARowAtZeroThatOnlyShowAllLists() {
        launch(AppStart.accounts());
        click(activity.findViewById(R.id.chkAccount));

        // With every account listed, row 2 is 1003, which the first visit's list does not show, so
        // showAllChk stays set and the info screen shows 1003.
        click(((RecyclerView) activity.findViewById(R.id.listview)).getChildAt(2));
        assertTrue(Data.Account.showAllChk);
        assertEquals("1003", text(activity.getWindow().getDecorView(), R.id.txtInfoMemberSep));

        // Back through the bottom menu, the list opens with every account.
        click(activity.findViewById(R.id.btnMenuAccounts));
        assertEquals(4, rows().size());
        // Row 0 is 1001, which the first visit's list also shows, so showAllChk is cleared.
        click(((RecyclerView) activity.findViewById(R.id.listview)).getChildAt(0));
        assertFalse(Data.Account.showAllChk);
    }

    @Test
    public void closeOpensAccountInfoOnlyWhileShowAllShows() {
        // With a single inactive account at zero, close leaves the header at Accounts; with the
        // sample accounts, where the show-all row is visible, close opens Account Info.
        launch(account("1003", "INACTIVE", "0.00", false));
        click(activity.findViewById(R.id.btnClose));
        assertEquals("Accounts", header());

        launch(AppStart.accounts());
        click(activity.findViewById(R.id.btnClose));
        assertEquals("Account Info", header());
    }

    @Test
    public void postLoginOkOpensItsUrlAndGoesNoFurther() {
        // With the notice on and two buttons, the positive button starts an ACTION_VIEW intent for
        // the post-login address, and the latest alert is still the notice, so no outage alert
        // follows it.
        settings.setPostLoginEnabled(1);
        settings.setPostLoginButton("OkCancel");
        launch(AppStart.accounts());

        AlertDialog postLogin = alert();
        assertEquals("Member Accounts", shadowOf(postLogin).getTitle());
        assertEquals("Your bill is ready.", shadowOf(postLogin).getMessage());
        press(postLogin, AlertDialog.BUTTON_POSITIVE);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/notice", intent.getDataString());
        assertSame(postLogin, alert());
    }

    @Test
    public void postLoginCancelOrOkLeadsToTheOutageAlertOnceOnly() {
        // In each of three launches the outage alert appears: after Cancel on a two-button notice,
        // after OK on a one-button notice, and with the notice off. The visit after that goes
        // through the bottom menu without calling launch, so the flags are not reset; it shows no
        // new alert, and it lists the same rows with the show-all row visible.
        settings.setPostLoginEnabled(1);
        settings.setPostLoginButton("OkCancel");
        launch(AppStart.accounts());
        press(alert(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(OUTAGE_TITLE, shadowOf(alert()).getTitle());

        settings.setPostLoginButton("Ok");
        launch(AppStart.accounts());
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(OUTAGE_TITLE, shadowOf(alert()).getTitle());

        settings.setPostLoginEnabled(0);
        launch(AppStart.accounts());
        AlertDialog outage = alert();
        assertEquals(OUTAGE_TITLE, shadowOf(outage).getTitle());

        // The next visit shows no alert, and lists the accounts as the first did.
        click(activity.findViewById(R.id.btnMenuAccounts));
        assertSame(outage, alert());
        assertEquals(FILTERED, rows());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.showalloption).getVisibility());
    }

    @Test
    public void outageAlertListsTheAccountsInOutageAndOpensTheMap() {
        // 1001 and 1004 are in outage; the message joins their numbers with commas, ends with a
        // period and, with the viewer on, adds the prompt to open the map. OK then opens a dialog
        // that holds a WebView.
        launch(account("1001", "ACTIVE", "1.00", true), account("1002", "ACTIVE", "2.00", false),
                account("1004", "ACTIVE", "3.00", true));

        AlertDialog outage = alert();
        assertEquals("1001, 1004.\nPlease click OK to view outage map.", shadowOf(outage).getMessage());
        press(outage, AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.webview) instanceof WebView);
    }

    @Test
    public void outageAlertHasOnlyOkWithoutTheViewerAndDoesNotShowWithoutOutage() {
        // With the viewer off, the message is only the list of accounts and the negative button is
        // hidden; a null viewer address gives the same message even with the viewer on. reset
        // clears the record of the latest dialog, so assertNull shows that no alert appears when
        // no account is in outage.
        settings.setOutageViewerEnabled(0);
        launch(AppStart.accounts());
        assertEquals("1004.", shadowOf(alert()).getMessage());
        assertEquals(View.GONE, alert().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

        settings.setOutageViewerEnabled(1);
        settings.setOutageViewerURL(null);
        launch(AppStart.accounts());
        assertEquals("1004.", shadowOf(alert()).getMessage());

        ShadowAlertDialog.reset();
        launch(account("1001", "ACTIVE", "1.00", false));
        assertNull(alert());
    }

    /**
     * Launches with the sample accounts and presses OK on the outage alert, which leaves the map
     * as the latest dialog.
     */
    private Dialog openOutageMap() {
        launch(AppStart.accounts());
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void outageMapLoadsWithProgressAndCloses() {
        // The map loads the viewer address with locations=104, 1004's location. The test then
        // drives the WebViewClient by hand: the page start shows a ProgressDialog reading
        // Loading..., the page finish dismisses it, and closePop closes the map.
        Dialog map = openOutageMap();
        WebView webView = map.findViewById(R.id.webview);
        assertEquals("http://localhost/outages?locations=104", shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "http://localhost/outages?locations=104", null);
        idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        ArrayList<View> loading = new ArrayList<>();
        progress.getWindow().getDecorView().findViewsWithText(loading, "Loading...", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, loading.size());
        client.onPageFinished(webView, "http://localhost/outages?locations=104");
        assertFalse(progress.isShowing());

        click(map.findViewById(R.id.closePop));
        assertFalse(map.isShowing());
    }

    @Test
    public void certificateErrorCancelsTheLoadAndExplains() {
        // A certificate error, passed here with a null SslError, cancels the handler instead of
        // going on, dismisses the progress dialog and shows the ssl_error alert naming the page;
        // OK on that alert closes both the alert and the map.
        Dialog map = openOutageMap();
        WebView webView = map.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "http://localhost/outages?locations=104", null);
        Dialog progress = ShadowDialog.getLatestDialog();
        SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);

        client.onReceivedSslError(webView, handler, null);

        assertTrue(shadowOf(handler).wasCancelCalled());
        assertFalse(progress.isShowing());
        AlertDialog sslAlert = alert();
        assertTrue(shadowOf(sslAlert).getMessage().toString().startsWith(
                "The page at http://localhost/outages?locations=104 could not be opened"));
        press(sslAlert, AlertDialog.BUTTON_POSITIVE);
        assertFalse(sslAlert.isShowing());
        assertFalse(map.isShowing());
    }

    @Test
    public void outageUrlAddsTheOutageLocations() {
        // Locations 101 and 104 of the accounts in outage are joined by commas; when no account is
        // in outage, the base address is returned unchanged.
        launch(account("1001", "ACTIVE", "1.00", true), account("1004", "ACTIVE", "3.00", true));
        assertEquals("http://localhost/outages?locations=101,104", screen().getOutagUrl());

        // The base is changed after the launch without launching again, so getOutagUrl must read
        // the settings on each call; this base already has a query, so the parameter follows &.
        settings.setOutageViewerURL("http://localhost/map?x=1");
        assertEquals("http://localhost/map?x=1&locations=101,104", screen().getOutagUrl());

        launch(account("1001", "ACTIVE", "1.00", false));
        assertEquals("http://localhost/map?x=1", screen().getOutagUrl());
    }
}
