/*
 * Holds the post-login notice and outage viewer settings in one lazily created instance for the
 * whole process, with plain getters and setters. Until something is set, both enabled flags read 0
 * and the strings read null, and the values persist between launches in the same process.
 */
package com.prirotia.smartapps.pojo;

/**
 * The app's settings, filled by the sign-in.
 */
public class AppSettings {

    private static AppSettings appSettings;

    // 1 = on.
    private int postLoginEnabled;
    private String postLoginMsg;
    // "OkCancel" or "Ok".
    private String postLoginButton;
    /**
     * The tests show this address opened with ACTION_VIEW when OK is pressed on the notice.
     */
    private String postLoginURL;
    // 1 = on.
    private int outageViewerEnabled;
    /**
     * Base of the outage map address; the tests show the outage locations added as a locations
     * parameter, after & when it already has a query and after ? otherwise.
     */
    private String outageViewerURL;

    public static AppSettings getAppSettings() {
        if (appSettings == null)
            appSettings = new AppSettings();
        return appSettings;
    }

    public int getPostLoginEnabled() {
        return postLoginEnabled;
    }

    public void setPostLoginEnabled(int postLoginEnabled) {
        this.postLoginEnabled = postLoginEnabled;
    }

    public String getPostLoginMsg() {
        return postLoginMsg;
    }

    public void setPostLoginMsg(String postLoginMsg) {
        this.postLoginMsg = postLoginMsg;
    }

    public String getPostLoginButton() {
        return postLoginButton;
    }

    public void setPostLoginButton(String postLoginButton) {
        this.postLoginButton = postLoginButton;
    }

    public String getPostLoginURL() {
        return postLoginURL;
    }

    public void setPostLoginURL(String postLoginURL) {
        this.postLoginURL = postLoginURL;
    }

    public int getOutageViewerEnabled() {
        return outageViewerEnabled;
    }

    public void setOutageViewerEnabled(int outageViewerEnabled) {
        this.outageViewerEnabled = outageViewerEnabled;
    }

    public String getOutageViewerURL() {
        return outageViewerURL;
    }

    public void setOutageViewerURL(String outageViewerURL) {
        this.outageViewerURL = outageViewerURL;
    }
}
