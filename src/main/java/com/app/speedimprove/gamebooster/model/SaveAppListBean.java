/*
 * Wraps a list of AppSelectBean as Serializable; serialization only succeeds if the list and each
 * of its elements are serializable too.
 */
package com.app.speedimprove.gamebooster.model;

import java.io.Serializable;
import java.util.List;

public class SaveAppListBean implements Serializable {
    List<AppSelectBean> list;

    public SaveAppListBean(List<AppSelectBean> list) {
        this.list = list;
    }

    public List<AppSelectBean> getList() {
        return list;
    }

    public void setList(List<AppSelectBean> list) {
        this.list = list;
    }
}
