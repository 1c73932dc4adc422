/*
 * Carries one public, mutable field, which the constructor sets and subscribers read.
 */
package com.welvenor.baselibrary.config.event;

/**
 * Asks the main screen to switch to the tab whose radio button has the id tabId.
 */
public class TabSwitchEvent {

    public int tabId;

    public TabSwitchEvent(int tabId) {
        this.tabId = tabId;
    }
}
