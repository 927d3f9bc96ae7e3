/*
 * Shows a horizontal strip of app icons followed by an add tile. Each AppSelectBean's item type
 * picks the layout: type 1 is an app icon, type 2 the add tile.
 */
package com.app.speedimprove.gamebooster.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.app.App;
import com.app.speedimprove.gamebooster.model.AppSelectBean;
import com.app.speedimprove.gamebooster.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HorAppAdapter extends BaseMultiItemQuickAdapter<AppSelectBean, BaseViewHolder> {

    public HorAppAdapter(@Nullable List<AppSelectBean> data) {
        super(data);
        addItemType(1, R.layout.item_app_hor);
        addItemType(2, R.layout.item_app_add);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppSelectBean item) {
        // Only app rows need data; the add tile's layout is complete as inflated.
        switch (holder.getItemViewType()) {
            case 1:
                ImageView imageView = holder.getView(R.id.im_icon);
                // The bean's name is passed as a package name for the icon lookup, and Glide draws
                // it with 40 px rounded corners.
                Glide.with(getContext()).load(AppUtil.getIconByPkgname(App.getContext(),item.getName())).
                        optionalTransform(new RoundedCorners(40)).into(imageView);
                break;
            // Type 2 and any other type bind nothing.
            default:

                break;
        }
    }
}
