/*
 * Lazily creates one shared DecimalFormat for dollar amounts; for example, 1234.5 formats as
 * $1,234.50.
 */
package com.prirotia.smartapps.util;

import java.text.DecimalFormat;

public class UtilMethods {

    private static DecimalFormat formatter;

    // The shared formatter of amounts, such as balances.
    public static DecimalFormat getFormatter() {
        if (formatter == null)
            formatter = new DecimalFormat("$#,##0.00");
        return formatter;
    }
}
