package com.welvenor.sharemall.contract;

import com.welvenor.baselibrary.ui.BaseView;

import java.util.List;

/**
 * View contract for the share record screen; the uploaded image urls arrive as a list and
 * failures as a message string.
 */
public interface ShareRecordView extends BaseView{
    void showUploadedUrls(List<String> urls);
    void showError(String message);
}
