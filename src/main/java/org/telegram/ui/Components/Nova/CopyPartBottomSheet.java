/*
 * A bottom sheet that shows a message's text or caption in a selectable text view so the user can
 * pick and copy just part of it, with a Close button below. onCreate builds all of the content. It
 * reads the context and message that the public constructor stores.
 */
package org.telegram.ui.Components.Nova;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessageObject;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.LayoutHelper;
import org.obneza.messenger.R;

public class CopyPartBottomSheet extends BottomSheet {

    private Context mContext;
    MessageObject messageObject;
    private Drawable shadowDrawable;

    private CopyPartBottomSheet(Context context, boolean needFocus) {
        super(context, needFocus, 0);
    }

    public CopyPartBottomSheet(Context context, boolean needFocus, MessageObject pMessageObject) {
        super(context, needFocus, 0);
        mContext = context;
        messageObject = pMessageObject;
    }

    /**
     * Returning false turns off swipe dismissal, so the Close button's dismiss() call is the
     * sheet's own way to close.
     */
    @Override
    protected boolean canDismissWithSwipe() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("Copy part of text");
        // This is created before super.onCreate runs, so the base call already finds this layout
        // in containerView.
        containerView = new LinearLayout(mContext);
        super.onCreate(savedInstanceState);
        // mutate() gives this drawable its own state, so the color filter below doesn't tint other
        // users of the same sheet_shadow resource.
        shadowDrawable = mContext.getResources().getDrawable(R.drawable.sheet_shadow).mutate();
        // MULTIPLY tints the shadow image with the theme's dialog background colour.
        shadowDrawable.setColorFilter(new PorterDuffColorFilter(Theme.getColor("dialogBackground"), PorterDuff.Mode.MULTIPLY));
        ((LinearLayout) containerView).setOrientation(LinearLayout.VERTICAL);
        containerView.setBackground(shadowDrawable);
        containerView.setWillNotDraw(false);
        // The top padding is twice the side padding, and the bottom padding is zero.
        containerView.setPadding(backgroundPaddingLeft, backgroundPaddingLeft * 2, backgroundPaddingLeft, 0);

        TextView textView = new TextView(mContext);
        textView.setText(messageObject.getValidMessageOrCaption());
        textView.setTextColor(Theme.getColor("windowBackgroundWhiteBlackText"));
        // Selectable text lets the user drag handles and copy any part of it through the system
        // text menu.
        textView.setTextIsSelectable(true);
        textView.setTextSize(18);
        int dp = AndroidUtilities.dp(16);
        // With 16dp equal to 48 px on a 3x screen, the text gets 48 px on each side, 24 px below,
        // and none above.
        textView.setPadding(dp, 0, dp, dp/2);
        Point screenSize = new Point();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        // The text is capped at 40% of the screen height, so a 1920 px tall display gives a
        // maximum of 768 px.
        textView.setMaxHeight((int) (screenSize.y * 0.4f));
        containerView.addView(textView, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        BottomSheetCell buttonCell = new BottomSheetCell(mContext, 0);
        // An icon value of 0 shows the label without an icon.
        buttonCell.setTextAndIcon("Close",0);
        buttonCell.setOnClickListener(v -> {
            dismiss();
        });
        containerView.addView(buttonCell, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
