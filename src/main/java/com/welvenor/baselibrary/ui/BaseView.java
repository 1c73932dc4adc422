/*
 * Three calls every base screen implements, so shared request code can show progress and messages
 * on any of them.
 */
package com.welvenor.baselibrary.ui;

/**
 * What a screen offers to the code working for it (presenters, request observers): a loading
 * indicator and a short message. The base activities, fragments and dialogs implement it.
 */
public interface BaseView {

    void showLoading(String message);

    void dismissLoading();

    void showToast(String message);
}
