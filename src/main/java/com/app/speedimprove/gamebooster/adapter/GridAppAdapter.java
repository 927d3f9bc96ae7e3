/*
 * Shows apps as a grid of icon tiles with scrolling names. Each AppSelectBean's name is used as a
 * package name to look up the icon, and Glide loads it into the tile.
 */
package com.app.speedimprove.gamebooster.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.app.App;
import com.app.speedimprove.gamebooster.model.AppSelectBean;
import com.app.speedimprove.gamebooster.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GridAppAdapter extends BaseQuickAdapter<AppSelectBean, BaseViewHolder> {

    public GridAppAdapter(@Nullable List<AppSelectBean> data) {
        super(R.layout.item_app_grid, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppSelectBean item) {
        ImageView imageView = holder.getView(R.id.im_icon);
        // The bean's name is treated as a package name; Glide rounds the corners with a 40 px
        // radius when the loaded type supports the transform.
        Glide.with(getContext()).load(AppUtil.getIconByPkgname(App.getContext(),item.getName())).
                optionalTransform(new RoundedCorners(40)).into(imageView);
        holder.setText(R.id.app_name, item.getTitle());

        TextView tv = holder.getView(R.id.app_name);
        // A marquee only animates on a single-line TextView that is selected or focused, so all of
        // these flags are set on every bind.
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv.setSingleLine(true);
        tv.setSelected(true);
        tv.setFocusable(true);
        tv.setFocusableInTouchMode(true);

    }
}
