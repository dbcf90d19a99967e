// Stand-in for XPopup 1.x (com.lxj.xpopup.enums.PopupAnimation), which no registry serves.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromLeft, TranslateFromRight, TranslateFromTop, TranslateFromBottom, NoAnimation
}
