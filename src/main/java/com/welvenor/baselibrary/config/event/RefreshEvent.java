package com.welvenor.baselibrary.config.event;

/**
 * Materials were uploaded; material lists should reload.
 */
public class RefreshEvent {
}
