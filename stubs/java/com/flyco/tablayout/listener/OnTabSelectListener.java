// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout.listener.OnTabSelectListener); see CommonTabLayout.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
