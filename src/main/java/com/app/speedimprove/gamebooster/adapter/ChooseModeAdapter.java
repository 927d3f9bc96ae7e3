/*
 * Shows one row per BatteryModel from the item_choose_mode layout, filling its title, content and
 * icon. A trailing image marks whether the mode is selected. Selection lives in each model's check
 * flag, so the caller changes that flag and refreshes the list to move the mark.
 */
package com.app.speedimprove.gamebooster.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.model.BatteryModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChooseModeAdapter extends BaseQuickAdapter<BatteryModel, BaseViewHolder> {
    public ChooseModeAdapter(@Nullable List<BatteryModel> data) {
        super(R.layout.item_choose_mode, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BatteryModel item) {
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.title, item.getTitle());
        helper.setImageResource(R.id.icon, item.getIcon());
        // Both branches set a drawable, so a recycled row never keeps the previous row's checked
        // image.
        helper.setImageResource(R.id.right, item.isCheck() ? R.drawable.ic_checked : R.drawable.ic_check02);
    }
}
