/*
 * Carries one path string, set at construction and replaceable through the setter; null is
 * accepted.
 */
package com.app.speedimprove.gamebooster.event;

public class FreshEvent {
     String putPath;

    public FreshEvent(String putPath) {
        this.putPath = putPath;
    }

    public String getPutPath() {
        return putPath;
    }

    public void setPutPath(String putPath) {
        this.putPath = putPath;
    }
}
