/**
 * Stand-in for XPopup's ImageViewerPopupView (not served here): one full-screen image on a coloured
 * background, loaded by the given loader; tapping the image closes the viewer.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {

    private final Object url;
    private final int bgColor;
    private final XPopupImageLoader loader;

    /** bgColor is a colour int; 0 means transparent. */
    public ImageViewerPopupView(Context context, Object url, int bgColor, XPopupImageLoader loader) {
        super(context);
        this.url = url;
        this.bgColor = bgColor;
        this.loader = loader;
    }

    @Override
    protected int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBackgroundColor(bgColor);
        ImageView imageView = new ImageView(getContext());
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loader.loadImage(0, url, imageView);
        imageView.setOnClickListener(v -> dismiss());
    }
}
