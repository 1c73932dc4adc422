/*
 * Callbacks the view exposes for a string list, an integer percent and a message.
 */
package com.welvenor.sharemall.contract;

import com.welvenor.baselibrary.ui.BaseView;

import java.util.List;

public interface ShareDetailView extends BaseView{
    void showList(List<String> list);
    void showProgress(int percent);
    void showMessage(String message);
}
