/*
 * Receives LoveCarPresenter results: the car list, a saved car's id, or raw failure text.
 */
package com.e.yxyt.ui.v3.addcar.love;

import java.util.List;

public interface LoveCarView {

    void onLoveCarSuccse(List<LoveCarEntity> entity);
    void onLoveCarFailure(String info);

    void onAddCarSuccse(int id);
    void onAddCarFailure(String info);
}
