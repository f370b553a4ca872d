/*
 * Shows the signed-in member's accounts in a swipeable RecyclerView, with a show-all checkbox that
 * switches between every account and only those that are active or carry a nonzero balance.
 * accountDtls holds both the visible member list and a full copy of it. Each list build restores
 * the full copy, may filter it into the visible list, and hands it to SwipeRecyclerViewAdapter,
 * whose row taps come back through onEvent to open AccountInfo. The checkbox choice is kept across
 * navigation in Data.Account.showAllChk. On the first view after login, an optional post-login
 * alert leads into an outage alert, which can open the outage map in a full-screen WebView dialog.
 */
package com.prirotia.smartapps;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirotia.smartapps.actvtmangngservs.AppFragmentManager;
import com.prirotia.smartapps.adapters.SwipeRecyclerViewAdapter;
import com.prirotia.smartapps.pojo.AccountDtls;
import com.prirotia.smartapps.pojo.AccountMember;
import com.prirotia.smartapps.util.AlertBoxes;
import com.prirotia.smartapps.util.MenuUtils;
import com.prirotia.smartapps.util.UtilMethods;
import com.prirotia.smartapps.util.Utils;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;

/**
 * Account List - Lists all the accounts for the login
 */
public class AccountList extends AppFragmentManager implements
		SwipeRecyclerViewAdapter.EventListener {

    /**
     * Static, so the checkbox of the most recently inflated view can be reached outside an
     * instance; initRefs reassigns it on every onCreateView.
     */
    public static CheckBox showAllChk;

    /**
     * Every list path below first restores the full copy with setMemberList(getCopyOfMemberList())
     * before it shows or filters anything.
     */
    public AccountDtls accountDtls;

    /**
     * Set by isAcctsSameCatgry and showTheAccountsOnUnChk; true means filtering would change
     * nothing, so the checkbox row is hidden.
     */
    boolean sameCatgry = false;

    RecyclerView listView;

    LinearLayout showalloption;

    private TextView txt_mem_number;

    private Dialog dialog_frag;

    /**
     * Shared between the outage map's close button and the WebViewClient callbacks; null tells
     * onPageStarted to create a new progress dialog.
     */
    private ProgressDialog outagPgrs = null;
    /**
     * Holds the handler whose delayed fallback belongs to the latest page start, so onPageFinished
     * can cancel it.
     */
    private Handler outageHandler;


    public AccountList() {
        // Required empty public constructor
    }


    /**
     * Both arguments are ignored; the result is the same as calling the empty constructor.
     */
    public static AccountList newInstance(String param1, String param2) {
        return new AccountList();
    }


    /**
     * Attached only after loadData has restored the checked state, so restoring it does not build
     * the list a second time.
     */
    private CompoundButton.OnCheckedChangeListener showAllListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                showAllActs();
            } else {
                showTheAccountsOnUnChk();
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountDtls = AccountDtls.getAccountDtls();
    }

    /**
     * The order matters: initRefs binds the views that loadData and setListeners use, and loadData
     * runs before the listener is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    						 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_account_list, container,
				false);


		//this is the bottom menu part
		enableBottomMenu(view, getLifecycleActivity());
		MainActivity.setHeaderTitle(getContext(),1);
		initRefs(view);

		loadData();

		setListeners();

		return view;
	}

    void initRefs(View view) {
        UtilMethods.getFormatter();

        showAllChk = view.findViewById(R.id.chkAccount);
        Button btnClose = view.findViewById(R.id.btnClose);
        showalloption = view.findViewById(R.id.showalloption);
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Navigates only while the checkbox is visible and the header title reads
                // "Accounts"; in any other state the tap does nothing.
                if (showAllChk.getVisibility() == View.VISIBLE
                        && MainActivity.txtActionTitle.getText().toString().equals("Accounts")) {

                    MenuUtils.getInstance().navigateToScreen(getContext(),new AccountInfo());
                }

            }
        });

        listView = view.findViewById(R.id.listview);

        txt_mem_number = view.findViewById(R.id.mem_number);
        if (accountDtls != null) {
            txt_mem_number.setText(accountDtls.getMemberNumber());
        }

        // The flag is cleared before the dialogs are shown, so the post-login and outage chain
        // runs on the first view only, not when the view is recreated.
        if(Data.Account.first_time) {
            Data.Account.first_time = false;
            postLoginAlertAndOutageDialog();
        }
    }

    private void loadData() {
        // Restores the remembered choice and builds the list directly, because the checked-change
        // listener is not attached yet.
        showAllChk.setChecked(Data.Account.showAllChk);
        if (showAllChk.isChecked())
            showAllActs();
        else
            showTheAccountsOnUnChk();
    }

    private void setListeners() {
        showAllChk.setOnCheckedChangeListener(showAllListener);
    }

    /**
     * Shows the full list. When every account falls into one category, filtering would change
     * nothing, so the checkbox and its row are hidden. Any failure while hiding them is swallowed
     * and the list is still built. If accountDtls is null, sameCatgry keeps its earlier value.
     */
    void showAllActs() {
        if (accountDtls != null) {
            accountDtls.setMemberList(accountDtls.getCopyOfMemberList());
            isAcctsSameCatgry();
        }
        if (sameCatgry) {
            try {
                showAllChk.setVisibility(View.GONE);
                showalloption.setVisibility(View.GONE);
            } catch (Exception ex) {
            }

        }

        if (accountDtls != null)
            // Setup data
            setDataAdapter(accountDtls);
    }

    void showTheAccountsOnUnChk() {
        ArrayList<AccountMember> accMemList = new ArrayList<AccountMember>();

        sameCatgry = false;

        if (accountDtls != null && accountDtls.getMemberList() != null) {
            // Filters the full list, since the list shown may be the one filtered on an earlier visit.
            accountDtls.setMemberList(accountDtls.getCopyOfMemberList());
            // A single account always counts as one category, so no filter toggle is offered for
            // it.
            if (accountDtls.getMemberList().size() == 1)
                sameCatgry = true;
            else
                isAcctsSameCatgry();
        }

        if (sameCatgry) {
            // showAllActs recomputes sameCatgry and builds the full list; the hides here and
            // setShowAll record that show-all is forced.
            showAllActs();
            showAllChk.setVisibility(View.GONE);
            showalloption.setVisibility(View.GONE);
            if (accountDtls != null)
                accountDtls.setShowAll(sameCatgry);

        } else {

            if (accountDtls != null && accountDtls.getMemberList() != null) {
                for (AccountMember accMem : accountDtls.getMemberList()) {
                    // Keeps an account when its trimmed status is ACTIVE or ACTIVE PPM, or when
                    // its balance is nonzero. "-.00" and ".00" are treated as zero before any
                    // parsing. Other balances have their commas removed first, so "1,250.40"
                    // parses to 1250.4 and is kept, while "0.00" parses to 0 and is dropped.
                    if (accMem.getAccStatus().trim().equals("ACTIVE") || accMem.getAccStatus().trim().equals("ACTIVE PPM"))
                        accMemList.add(accMem);
                    else if (!(accMem.getBalance().trim().equals("-.00")
                            || accMem.getBalance().trim().equals(".00") || Double
                            .parseDouble(accMem.getBalance().replace(",", "")) == 0))
                        accMemList.add(accMem);
                }

                // Replaces only the visible list; the full copy stays in place for the next
                // restore.
                accountDtls.setMemberList(accMemList);

                setDataAdapter(accountDtls);
            }

        }
    }

    /**
     * Builds a new layout manager and adapter on every call. Passing this as the listener routes
     * row taps to onEvent. Mode.Single lets only one row be swiped open at a time.
     */
    void setDataAdapter(AccountDtls account) {
        listView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        SwipeRecyclerViewAdapter adapter = new SwipeRecyclerViewAdapter(getLifecycleActivity(), account, this);
        adapter.setMode(Attributes.Mode.Single);
        listView.setAdapter(adapter);
    }

    /**
     * Sets sameCatgry true when every account is showable (nonzero balance, or status ACTIVE or
     * ACTIVE PPM) or when every account is hidden (zero balance and neither status). The first
     * loop tests the all-showable case and stops at the first hidden account. Only if that fails
     * does the second loop test the all-hidden case, stopping at the first showable one. Example:
     * two inactive accounts with balances 10.00 and 0.00 fail both loops, giving false. With an
     * empty list neither loop runs and the earlier value stays.
     */
    void isAcctsSameCatgry() {
        for (int i = 0; i < accountDtls.getMemberList().size(); i++) {
            if (Double.parseDouble(accountDtls.getMemberList().get(i)
                    .getBalance().replace(",", "").trim()) > 0
                    || Double.parseDouble(accountDtls.getMemberList().get(i)
                    .getBalance().replace(",", "").trim()) < 0
                    || accountDtls.getMemberList().get(i).getAccStatus()
                    .equals("ACTIVE") || accountDtls.getMemberList().get(i).getAccStatus()
                    .equals("ACTIVE PPM")) {
                sameCatgry = true;
            } else {
                sameCatgry = false;
                break;
            }
        }

        if (!sameCatgry)
            for (int i = 0; i < accountDtls.getMemberList().size(); i++) {
                if (accountDtls.getMemberList().get(i).getAccStatus()
                        .equals("ACTIVE") || accountDtls.getMemberList().get(i).getAccStatus()
                        .equals("ACTIVE PPM")
                        || Double.parseDouble(accountDtls.getMemberList().get(i).getBalance().replace(",", "")
                        .trim()) != 0) {
                    sameCatgry = false;
                    break;
                } else {
                    sameCatgry = true;
                }
            }
    }

    /**
     * position indexes the list currently shown, which may be the filtered one; it is stored in
     * MainActivity.pos before navigating to AccountInfo.
     */
    @Override
    public void onEvent(int position) {

        readShowAllStatus(position);
        AccountInfo.check_pos = false;

        MainActivity.pos = position;
        MenuUtils.getInstance().navigateToScreen(getContext(),new AccountInfo());

    }

    /**
     * Keeps show-all checked only when the tapped row is visible solely because of it: its balance
     * string is exactly "0.00" and its trimmed status is neither ACTIVE nor ACTIVE PPM. Any other
     * tap stores false, so a later loadData shows the filtered list. Example: tapping an inactive
     * "0.00" row with show-all on stores true. position must be within the member list.
     */
    private void readShowAllStatus(int position) {
        if (accountDtls != null && accountDtls.getMemberList() != null
                && showAllChk.isChecked() && accountDtls.getMemberList().get(position).getBalance().equals("0.00")
                && !accountDtls.getMemberList().get(position).getAccStatus().trim().equals("ACTIVE")
                && !accountDtls.getMemberList().get(position).getAccStatus().trim().equals("ACTIVE PPM"))

            Data.Account.showAllChk = showAllChk.isChecked();
        else
            Data.Account.showAllChk = false;
    }

    // Shows the post login alert (which leads to the outage alert) or the outage alert directly
    private void postLoginAlertAndOutageDialog() {
        // Runs once per login: fromLogin is cleared afterwards, whichever dialog was chosen.
        if (Data.Account.fromLogin) {
            // Show post login alert and on Ok postLoginAlertdoalog ,we will show
            // outage alert:
            if (appSettings.getPostLoginEnabled() == 1)
                getPostLoginAlert();
            else
                // else show outage alert:
                getOutageDialog();

            Data.Account.fromLogin = false;
        }
    }

    /**
     * Builds a non-cancelable alert from appSettings. With "OkCancel" buttons, OK opens the
     * post-login URL through an ACTION_VIEW intent and only Cancel continues to the outage alert.
     * With "Ok", its OK continues to the outage alert. Exceptions are printed and the chain stops
     * there.
     */
    public void getPostLoginAlert() {
        try {
            if (appSettings.getPostLoginEnabled() == 1) {
                AlertDialog.Builder alertbox = new AlertDialog.Builder(getLifecycleActivity());
                alertbox.setTitle(Utils.getApplicationName(getLifecycleActivity()));
                alertbox.setMessage(appSettings.getPostLoginMsg().toString());
                alertbox.setCancelable(false);
                if (appSettings.getPostLoginButton().toString()
                        .equalsIgnoreCase("OkCancel")) {
                    alertbox.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0,
                                                    int arg1) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appSettings.getPostLoginURL().toString()));
                                    startActivity(intent);
                                }
                            });
                    alertbox.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0,
                                                    int arg1) {
                                    getOutageDialog();
                                }
                            });
                } else if (appSettings.getPostLoginButton().toString()
                        .equalsIgnoreCase("Ok")) {
                    alertbox.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0,
                                                    int arg1) {
                                    getOutageDialog();
                                }
                            });
                }

                alertbox.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gathers the getMemberSep value of each account flagged with an outage and shows them all in
     * one non-cancelable alert; no alert appears when no account is flagged.
     */
    public void getOutageDialog() {
        try {
            if (Data.Account.showOutage) {
                int outagFlag = 0;
                AlertDialog.Builder alertbox = new AlertDialog.Builder(getLifecycleActivity());
                StringBuffer buffer = new StringBuffer();
                if (accountDtls != null && accountDtls.getMemberList() != null) {
                    for (int i = 0; i < accountDtls.getMemberList().size(); i++) {
                        if (accountDtls.getMemberList().get(i).getOutage()) {
                            buffer.append(accountDtls.getMemberList().get(i).getMemberSep() + ", ");
                            outagFlag = 1;
                        }
                    }
                }

                // Every entry adds ", ", so trimming and then dropping the last character removes
                // the trailing separator: "A, B, " becomes "A, B," and then "A, B".
                String result = buffer.toString().trim();
                String outageAccounts = null;
                if (result.length() > 0)
                    outageAccounts = result.substring(0, result.length() - 1);
                if (outagFlag == 1) {
                    // The map is offered only when the viewer is enabled and has a URL; otherwise
                    // the alert just lists the accounts with a single OK.
                    if (appSettings.getOutageViewerEnabled() == 1 && appSettings.getOutageViewerURL() != null) {
                        alertbox.setTitle("Outage has been reported for these account(s):");
                        alertbox.setCancelable(false);
                        alertbox.setMessage(outageAccounts + ".\nPlease click OK to view outage map.");
                        alertbox.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {

                                if (appSettings.getOutageViewerEnabled() == 1 && appSettings.getOutageViewerURL() != null) {
                                    outageMapDialog(getOutagUrl(), true);
                                }
                            }
                        });

                        alertbox.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        });
                    } else {
                        alertbox.setTitle("Outage has been reported for these account(s):");
                        alertbox.setCancelable(false);
                        alertbox.setMessage(outageAccounts + ".");

                        alertbox.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    }
                    alertbox.show();
                }

                // Cleared even when no account had an outage, so this check runs only once.
                Data.Account.showOutage = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens url in a full-screen, title-less, non-cancelable dialog with a transparent background;
     * the close icon dismisses it.
     */
    private void outageMapDialog(final String url, final boolean showPopup) {
        final Dialog outageDilog = new Dialog(getLifecycleActivity());
        outageDilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        outageDilog.setContentView(R.layout.outage_popup_new);
        WebView webView = outageDilog.findViewById(R.id.webview);
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        outageDilog.setCancelable(false);
        outageDilog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        outageDilog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView close = outageDilog.findViewById(R.id.closePop);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (outageDilog != null) {
                    outageDilog.dismiss();
                    // Nulling the shared progress dialog lets the next page start create a fresh
                    // one.
                    outagPgrs = null;
                }
            }
        });
        try {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            webView.loadUrl(url);
            webView.setWebViewClient(new WebViewClient() {
                private int loadCount = 0;

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Reuses a progress dialog that is still tracked across redirects and followed
                    // links, and creates one only when none is tracked.
                    if (outagPgrs == null) {
                        outagPgrs = new ProgressDialog(getLifecycleActivity());
                        outagPgrs.setMessage("Loading...");
                        outagPgrs.show();
                    }

                    // Each page start replaces the handler and posts a fallback that dismisses the
                    // progress dialog after 20000 ms if the page never finishes.
                    outageHandler = new Handler();
                    outageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Code here will run in UI thread
                            if (outagPgrs != null)
                                outagPgrs.dismiss();
                        }
                    }, 20000);

                    super.onPageStarted(view,
                            url, favicon);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancels the load instead of proceeding, dismisses the progress dialog, and
                    // passes the URL and this dialog to AlertBoxes to show the error alert.
                    handler.cancel();
                    if (outagPgrs != null)
                        outagPgrs.dismiss();
                    new AlertBoxes().showSSLErrorAlert(url, getLifecycleActivity(), outageDilog);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Keeps every followed link inside this WebView rather than handing it to
                    // another app.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (outagPgrs != null) {
                        outagPgrs.dismiss();
                        outagPgrs = null;
                    }
                    // Drops the pending fallback so it cannot close the dialog of a later load.
                    if (outageHandler != null)
                        outageHandler.removeCallbacksAndMessages(null);
                    outageHandler = null;

                    super.onPageFinished(view, url);
                }
            });
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        outageDilog.show();
    }

    /**
     * Builds the viewer URL with a locations parameter listing the getLocation value of each
     * outage account, separated by commas. The parameter is joined with "&" when the URL already
     * contains "?" and with "?" otherwise. Example: a URL without "?" and locations L1 and L2
     * gives URL + "?locations=L1,L2". When no account has an outage, it returns the plain viewer
     * URL.
     */
    public String getOutagUrl() {
        int outagFlag = 0;
        StringBuffer buffer = new StringBuffer();

        if (appSettings.getOutageViewerURL().toLowerCase().contains("?"))
            buffer.append(appSettings.getOutageViewerURL() + "&locations=");
        else
            buffer.append(appSettings.getOutageViewerURL() + "?locations=");

        if (accountDtls != null && accountDtls.getMemberList() != null) {
            for (int i = 0; i < accountDtls.getMemberList().size(); i++) {
                if (accountDtls.getMemberList().get(i).getOutage()) {
                    if (outagFlag == 0)
                        buffer.append(accountDtls.getMemberList().get(i)
                                .getLocation());
                    else
                        buffer.append("," + accountDtls.getMemberList().get(i)
                                .getLocation());
                    outagFlag++;
                }
            }
        }
        if (outagFlag == 0)
            return appSettings.getOutageViewerURL();
        else
            return buffer.toString();
    }
}
