package com.welvenor.baselibrary.config.event;

/**
 * The shopping cart's contents changed.
 */
public class CartChangeEvent {
}
