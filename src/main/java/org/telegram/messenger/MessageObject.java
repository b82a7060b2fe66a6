/*
 * Holds a message's text and caption; the text wins unless null or empty.
 */
package org.telegram.messenger;

import android.text.TextUtils;

public class MessageObject {

    public CharSequence messageText;
    public CharSequence caption;

    public CharSequence getValidMessageOrCaption() {
        return TextUtils.isEmpty(messageText) ? caption : messageText;
    }
}
