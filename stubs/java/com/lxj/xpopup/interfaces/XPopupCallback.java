// Stand-in for XPopup 1.x (com.lxj.xpopup.interfaces.XPopupCallback), which no registry serves.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    /** After the popup's content is created, once. */
    void onCreated();

    /** When the show animation has ended. */
    void onShow();

    /** When the popup has been removed. */
    void onDismiss();

    /** Back pressed while showing; true means handled here (the popup stays). */
    boolean onBackPressed();
}
