/*
 * Returns a transformer to apply with compose() on each API chain. subscribeOn sets where the
 * request starts, and observeOn sets where the observer's callbacks, and so any UI updates, run.
 */
package com.welvenor.baselibrary.core.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for the API chains: the request runs on the io scheduler and the result is
 * delivered on the main thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
