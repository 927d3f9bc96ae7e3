/**
 * Stand-in for XPopup's BasePopupView (not served here): a small working replacement that shows this
 * view (with its impl layout) in a plain android.app.Dialog.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder (public because the Builder lives in another package). */
    public boolean dismissOnBackPressed = true;

    private boolean created;
    private View implView;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the popup sits on the screen. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Height of the popup's window; the width always matches the screen. */
    protected int getPopupHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (dialog != null) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(implView);
            }
            onCreate();
        }
        // A popup shown again leaves the previous (dismissed) dialog's content first.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this);
        d.setCancelable(dismissOnBackPressed);
        // Closing by the back key ends here too; after dismiss() the dialog is already forgotten.
        d.setOnDismissListener(di -> {
            if (dialog == di) {
                dismiss();
            }
        });
        Window window = d.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getPopupGravity());
        dialog = d;
        d.show();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getPopupHeight());
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        Dialog d = dialog;
        dialog = null;
        d.dismiss();
        onDismiss();
    }
}
