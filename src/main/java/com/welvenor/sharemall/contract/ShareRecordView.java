package com.welvenor.sharemall.contract;

import com.welvenor.baselibrary.ui.BaseView;

import java.util.List;

/**
 * View contract for the share record screen; names arrive as a list and failures as a message
 * string.
 */
public interface ShareRecordView extends BaseView{
    void showNames(List<String> names);
    void showError(String message);
}
