/*
 * Gives the popup image viewer its pictures by having Glide load each supplied uri, whatever its
 * type, straight into the ImageView the viewer passes in.
 */
package com.app.speedimprove.gamebooster.view;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Loads the image viewer's picture with Glide.
 */
public class ImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }
}
