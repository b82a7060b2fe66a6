/*
 * Robolectric tests for a sheet that shows a message's text as selectable and closes only through
 * its close button, set against a plain BottomSheet that closes on a downward fling. Each test
 * builds a sheet, shows it and lets the main looper run so onCreate installs the content, then
 * reads or drives views by their position in the container.
 */
package org.telegram.ui.Components.Nova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.MessageObject;
import org.telegram.ui.ActionBar.BottomSheet;

@RunWith(RobolectricTestRunner.class)
public class CopyPartBottomSheetTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private CopyPartBottomSheet sheetOn(CharSequence text) {
        MessageObject message = new MessageObject();
        message.messageText = text;
        // The caption is always set, so the empty-text test can see it chosen in place of the
        // text.
        message.caption = "a caption";
        return new CopyPartBottomSheet(activity, false, message);
    }

    private static ViewGroup show(BottomSheet sheet) {
        sheet.show();
        ShadowLooper.idleMainLooper();
        // The first child of android.R.id.content is the containerView the sheet installed.
        return (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void flingDown(BottomSheet sheet) {
        // Inside the window: a touch outside cancels the dialog.
        int quarter = sheet.getWindow().getDecorView().getHeight() / 4;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Events are 10 ms apart, with y at one, two and three quarters of the decor height,
            // e.g. 200, 400 and 600 for a height of 800, so the motion runs downward.
            sheet.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], 50, quarter * (i + 1), 0));
        }
    }

    @Test
    public void showsSelectableTextAndClosesOnlyWithClose() {
        CopyPartBottomSheet sheet = sheetOn("Hello there");
        ViewGroup content = show(sheet);
        TextView title = sheet.findViewById(android.R.id.title);
        assertTrue(title.isShown());
        assertEquals("Copy part of text", title.getText().toString());
        // Children are read by index: the selectable text first, the close button second.
        TextView text = (TextView) content.getChildAt(0);
        assertEquals("Hello there", text.getText().toString());
        assertTrue(text.isTextSelectable());
        // A downward fling must not dismiss this sheet, unlike the plain one below.
        flingDown(sheet);
        assertTrue(sheet.isShowing());
        content.getChildAt(1).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void showsCaptionWhenTextIsEmpty() {
        TextView text = (TextView) show(sheetOn("")).getChildAt(0);
        assertEquals("a caption", text.getText().toString());
    }

    @Test
    public void plainSheetClosesOnDownwardFling() {
        BottomSheet sheet = new BottomSheet(activity, true, 0) {{
            containerView = new FrameLayout(activity);
            // Turning off outside-touch cancelling leaves the fling as the only way this sheet can
            // close.
            setCanceledOnTouchOutside(false);
        }};
        show(sheet);
        flingDown(sheet);
        assertFalse(sheet.isShowing());
    }
}
