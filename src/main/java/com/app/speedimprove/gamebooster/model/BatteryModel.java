/*
 * A mutable holder, with no logic of its own, for one battery mode's settings and its display
 * data. Every field starts at 0, false or null. Fields change only through their setters or
 * through direct access from this package, since they are package-private.
 */
package com.app.speedimprove.gamebooster.model;

/**
 * A battery mode: brightness in percent, screen-off time in milliseconds, and the ringer as beep
 * (normal) or shock (vibrate).
 */
public class BatteryModel {
    int id;
    int icon;
    String title;
    String content;
    boolean right;
    boolean beep;
    boolean shock;
    boolean check;
    /**
     * Kept exactly as set: nothing converts the value or rejects a zero or negative time.
     */
    int screenTime;
    int brightness;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public boolean isBeep() {
        return beep;
    }

    public void setBeep(boolean beep) {
        this.beep = beep;
    }

    public boolean isShock() {
        return shock;
    }

    public void setShock(boolean shock) {
        this.shock = shock;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getScreenTime() {
        return screenTime;
    }

    public void setScreenTime(int screenTime) {
        this.screenTime = screenTime;
    }

    public int getBrightness() {
        return brightness;
    }

    /**
     * setBrightness stores any int unchanged, so nothing in this class keeps the value within 0 to
     * 100.
     */
    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }
}
