/*
 * Static wrappers around one SharedPreferences file, "userconfing", opened once when the class
 * loads. They store a typing-visibility flag, a per-user favourite flag, and a set of account ids.
 * Every write uses apply(), so it saves in the background.
 */
package org.telegram.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.tgnet.TLRPC;

public class PrefHelper {

    public static final String TYPING = "typing_set";

    /**
     * This reads ApplicationLoader.applicationContext during class initialisation, so that context
     * must be set before any method here is first called.
     */
    private static SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("userconfing", Context.MODE_PRIVATE);

    public static boolean isTypingVisible() {
        // The default is true when no value has been saved yet.
        return preferences.getBoolean(TYPING, true);
    }

    public static void saveTypingVisible(boolean value) {
        preferences.edit().putBoolean(TYPING, value).apply();
    }

    @SuppressLint("DefaultLocale")
    public static void addToFav(long uid) {
        // The key is "fav" followed by the id, so uid 42 uses the key "fav42".
        preferences.edit().putBoolean(String.format("fav%d", uid), true).apply();
    }

    @SuppressLint("DefaultLocale")
    public static void removeFav(long uid) {
        // This stores false instead of removing the key, and isFav returns false both for this and
        // for a missing key.
        preferences.edit().putBoolean(String.format("fav%d", uid), false).apply();
    }

    @SuppressLint("DefaultLocale")
    public static boolean isFav(long uid) {
        return preferences.getBoolean(String.format("fav%d", uid), false);
    }

    public static int getAccountsCount() {
        return getAccounts().size();
    }

    public static Set<String> getAccounts() {
        // This returns an empty new set when no accounts have been stored.
        return preferences.getStringSet("listofaccounts", new HashSet<>());
    }
    public static void addAccount(TLRPC.User user) {
        // copy, since the set returned by SharedPreferences must not be modified
        Set<String> accounts = new HashSet<>(getAccounts());
        // Because it is a set, adding the same user id twice leaves the count unchanged.
        accounts.add(String.valueOf(user.id));
        preferences.edit().putStringSet("listofaccounts", accounts).apply();
    }
}
