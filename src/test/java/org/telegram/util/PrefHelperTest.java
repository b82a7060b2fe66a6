/*
 * Robolectric tests of preference helpers: typing visibility defaults to shown and follows the
 * saved value, favourites are tracked per numeric id, and accounts are stored as a set of id
 * strings.
 */
package org.telegram.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;

@RunWith(RobolectricTestRunner.class)
public class PrefHelperTest {

    @Test
    public void typingIsShownUntilHidden() {
        assertTrue(PrefHelper.isTypingVisible());
        PrefHelper.saveTypingVisible(false);
        assertFalse(PrefHelper.isTypingVisible());
        PrefHelper.saveTypingVisible(true);
        assertTrue(PrefHelper.isTypingVisible());
    }

    @Test
    public void favouritesAreKeptPerUid() {
        PrefHelper.addToFav(42);
        assertTrue(PrefHelper.isFav(42));
        // An id never added reads as not a favourite.
        assertFalse(PrefHelper.isFav(7));
        PrefHelper.removeFav(42);
        assertFalse(PrefHelper.isFav(42));
    }

    @Test
    public void accountAddedTwiceIsKeptOnce() {
        // Id 1 is added twice, so the count must stay 2 and the set holds "1" and "2".
        for (long id : new long[] {1, 2, 1}) {
            TLRPC.User user = new TLRPC.User();
            user.id = id;
            PrefHelper.addAccount(user);
        }
        assertEquals(2, PrefHelper.getAccountsCount());
        assertEquals(Set.of("1", "2"), PrefHelper.getAccounts());
    }
}
