// Stand-in for XPopup 1.x (com.lxj.xpopup.core.PopupInfo), which no registry serves: what XPopup.Builder set.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean autoDismiss = true;
    public int maxHeight;
    public View atView;
    public XPopupCallback xPopupCallback;
}
