/** Stand-in for XPopup's OnCancelListener (not served here): the cancel button was tapped. */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
