// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout.listener.CustomTabEntity); see CommonTabLayout for why.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
