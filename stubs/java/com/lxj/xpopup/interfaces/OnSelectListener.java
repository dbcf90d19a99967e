// Stand-in for XPopup 1.x (com.lxj.xpopup.interfaces.OnSelectListener), which no registry serves.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
