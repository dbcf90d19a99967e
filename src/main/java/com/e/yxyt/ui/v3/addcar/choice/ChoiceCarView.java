package com.e.yxyt.ui.v3.addcar.choice;

/**
 * Callbacks that ChoiceCarPresenter uses to deliver hot brands, all brands, or an error.
 */
public interface ChoiceCarView {
    void getHotCar(ChoiceCarEntity bean);
    void getFirstCar(ChoiceCarEntity bean);
    void error(String meg);


}
