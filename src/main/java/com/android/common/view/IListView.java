package com.android.common.view;

/**
 * A paged list screen: its status layout, the page it is on, and the list's load states.
 */
public interface IListView {

    void onChangeStatusUI(String status);

    int getPage();

    void onNetError(int type);

    void onNetComplete(int type);

    void onRemoveAll();

    void onLoadNoMore();
}
