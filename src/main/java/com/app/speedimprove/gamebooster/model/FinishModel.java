/*
 * A mutable row for the finish list, handed to a multi-type adapter through MultiItemEntity.
 * getItemType decides which layout the row gets. The other fields are filled through setters
 * before the row is shown; any field left unset reads as null or 0.
 */
package com.app.speedimprove.gamebooster.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the finish list. The item type picks FinishAdapter's row layout and the id its click
 * action; the speed fields are only filled for the speed result row.
 */
public class FinishModel implements MultiItemEntity {
    int id;
    int itemType;
    String title;
    /**
     * content has a getter but no setter. Only code in this package, writing the field directly,
     * can give it a value; otherwise getContent returns null.
     */
    String content;
    String buttonText;
    int icon;
    /**
     * The three speed fields are Strings, so they hold already formatted text. No numeric parsing
     * or unit conversion happens in this class.
     */
    String speedTime;
    String downLoad;
    String upLoad;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getSpeedTime() {
        return speedTime;
    }

    public void setSpeedTime(String speedTime) {
        this.speedTime = speedTime;
    }

    public String getDownLoad() {
        return downLoad;
    }

    public void setDownLoad(String downLoad) {
        this.downLoad = downLoad;
    }

    public String getUpLoad() {
        return upLoad;
    }

    public void setUpLoad(String upLoad) {
        this.upLoad = upLoad;
    }
}
