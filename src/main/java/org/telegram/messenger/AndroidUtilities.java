/*
 * Converts dp to pixels, rounding up, using the stored application context.
 */
package org.telegram.messenger;

public class AndroidUtilities {

    public static int dp(float value) {
        return (int) Math.ceil(ApplicationLoader.applicationContext.getResources().getDisplayMetrics().density * value);
    }
}
