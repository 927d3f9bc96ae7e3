/*
 * Centred popup inflated from my_confim_popup_star. Once created, it binds that layout and wires
 * the sure button so that a tap first runs the caller's listener and then dismisses the popup.
 */
package com.app.speedimprove.gamebooster.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.databinding.MyConfimPopupStarBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centred rating popup; its button hands its view to the listener and closes the popup.
 */
public class StarPopup extends CenterPopupView {
    private final View.OnClickListener listener;

    public StarPopup(@NonNull Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.my_confim_popup_star;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        MyConfimPopupStarBinding binding = MyConfimPopupStarBinding.bind(getPopupImplView());
        // The listener runs before dismiss, so it receives the button view while the popup is
        // still showing.
        binding.sure.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
    }
}
