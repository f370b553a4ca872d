/*
 * Static flags that live as long as the process, so every screen and every test run in that
 * process sees the same values until something sets them again.
 */
package com.prirotia.smartapps;

/**
 * Session flags shared by the screens.
 */
public class Data {

    public static class Account {
        // The account list's first visit, on which its alerts are shown.
        public static boolean first_time = true;
        // Whether the outage alert is still to be shown.
        public static boolean showOutage = true;
        // Whether the account list opens with all accounts shown.
        public static boolean showAllChk = false;
        // Set by the sign-in that fills the session.
        public static boolean fromLogin;
    }
}
