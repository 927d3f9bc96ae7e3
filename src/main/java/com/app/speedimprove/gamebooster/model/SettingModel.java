package com.app.speedimprove.gamebooster.model;

/**
 * One settings row: the id picks its action, icon is a drawable resource id.
 */
public class SettingModel {
    int id;
    String name;
    int icon;

    public SettingModel(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
