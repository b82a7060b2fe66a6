/*
 * Resolves colour keys: one known key gets 0xff222222, every other key opaque white.
 */
package org.telegram.ui.ActionBar;

public class Theme {

    public static int getColor(String key) {
        return "windowBackgroundWhiteBlackText".equals(key) ? 0xff222222 : 0xffffffff;
    }
}
