/*
 * A dialog pinned to the bottom of its window at full width, which closes on a downward fling
 * unless a subclass overrides canDismissWithSwipe. Subclasses must set containerView before the
 * dialog is created, since onCreate installs it as the content. Every touch goes to the gesture
 * detector first and then to normal dispatch. BottomSheetCell is a padded text row with a left
 * icon.
 */
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.obneza.messenger.R;
import org.telegram.messenger.AndroidUtilities;

public class BottomSheet extends Dialog {

    protected ViewGroup containerView;
    protected int backgroundPaddingLeft;
    /**
     * Built during field initialisation, which runs after the Dialog constructor, so getContext()
     * already returns the context.
     */
    private final GestureDetector swipeDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Positive velocityY means the finger moved down the screen; upward flings are
            // ignored.
            if (velocityY > 0 && canDismissWithSwipe()) {
                dismiss();
            }
            return true;
        }
    });

    public BottomSheet(Context context, boolean needFocus, int backgroundType) {
        super(context);
        if (!needFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        Rect padding = new Rect();
        // Only the left inset of the shadow drawable's padding is kept.
        context.getResources().getDrawable(R.drawable.sheet_shadow).getPadding(padding);
        backgroundPaddingLeft = padding.left;
    }

    protected boolean canDismissWithSwipe() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(containerView);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector's result is ignored, so the touch still reaches child views even when a
        // fling dismisses.
        swipeDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public static class BottomSheetCell extends TextView {

        public BottomSheetCell(Context context, int type) {
            super(context);
            int dp = AndroidUtilities.dp(16);
            setPadding(dp, dp, dp, dp);
            setTextColor(Theme.getColor("windowBackgroundWhiteBlackText"));
        }

        public void setTextAndIcon(CharSequence text, int icon) {
            setText(text);
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
    }
}
