/*
 * Shows one settings row per SettingModel, with its name and icon resource, using the item_setting
 * layout.
 */
package com.app.speedimprove.gamebooster.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.model.SettingModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingModel, BaseViewHolder> {


    public SettingAdapter(@Nullable List<SettingModel> data) {
        super(R.layout.item_setting, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SettingModel item) {
        helper.setText(R.id.tv, item.getName());
        // The icon is a drawable resource id taken from the model.
        helper.setImageResource(R.id.image, item.getIcon());
    }
}
