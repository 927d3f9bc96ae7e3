/*
 * Holds three strings, ip, lost and delay, each null until set; values are stored as text, so no
 * numeric check or conversion happens here.
 */
package com.app.speedimprove.gamebooster.model;

public class SpeedModel {
    String ip;
    String lost;
    String delay;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getLost() {
        return lost;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }
}
