/*
 * Declares four lifecycle hooks, start, pause, stop and destroy, that any implementing presenter
 * must provide.
 */
package com.welvenor.baselibrary.presenter;

public interface BasePresenter {
    void start();
    void pause();
    void stop();
    void destroy();
}
