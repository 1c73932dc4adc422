/*
 * Keeps one shared map from countdown views to the entity each was last bound to. A reused view
 * therefore stops its old countdown when it is bound to another entity. The single instance is
 * created lazily and reached through getInstance.
 */
package com.welvenor.baselibrary.widget.countdown;

import java.util.Map;
import java.util.WeakHashMap;

import cn.iwgang.countdownview.CountdownView;

/**
 * Ties a CountdownView to the entity it counts down for. A view that list rows reuse is rebound to
 * the new entity: the old countdown stops and the new end listener replaces the old one.
 * The caller starts the countdown itself with CountdownView.start(remaining).
 */
public class CountDownManager {

    /**
     * volatile lets the double-checked creation below hand a fully built instance to other
     * threads.
     */
    private static volatile CountDownManager instance;

    private final Map<CountdownView, Object> boundEntities = new WeakHashMap<>();

    private CountDownManager() {
    }

    public static CountDownManager getInstance() {
        if (instance == null) {
            synchronized (CountDownManager.class) {
                if (instance == null) {
                    instance = new CountDownManager();
                }
            }
        }
        return instance;
    }

    public void bindCountdown(CountdownView countdownView, Object entity,
                              CountdownView.OnCountdownEndListener listener) {
        Object previous = boundEntities.put(countdownView, entity);
        // Entities are compared by identity, so rebinding the same object keeps its countdown
        // running. A view bound for the first time has no previous entity, so nothing is stopped.
        if (previous != null && previous != entity) {
            countdownView.stop();
        }
        countdownView.setOnCountdownEndListener(listener);
    }
}
