/*
 * Callbacks the presenter uses to hand the card list or an error text to the screen.
 */
package com.e.yxyt.ui.v3.servicecard;

import java.util.List;

public interface ServiceCradV3View {
    void onIndexListSuccse(List<ServiceCradV3Entity> indexEntityList);
    void onIndexFailure(String errorString);

}
