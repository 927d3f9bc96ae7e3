package com.app.speedimprove.gamebooster.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A saved app (type 1) or an add placeholder (type 2) of the main grid. name is the package name
 * and time the moment it was last chosen.
 */
public class AppSelectBean implements MultiItemEntity, Serializable {
    int itemType;
    String title;
    String name;
    long time;

    public AppSelectBean(int itemType, String title, String name, long time) {
        this.itemType = itemType;
        this.title = title;
        this.name = name;
        this.time = time;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
