/*
 * Empty interface that BltMPresenter implements; it declares no methods.
 */
package com.e.yxyt.ui.blt;

public interface BltMListener {
}
