package com.android.common.view;

/**
 * A screen that shows progress and a status layout ("StatusLayout:Loading|Success|Empty|Error").
 */
public interface IView {

    void showProgress();

    void hideProgress();

    void onChangeStatusUI(String status);
}
