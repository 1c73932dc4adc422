// Stand-in for the JsBridge library (not served on Maven Central): only the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Handles a call the page makes by name; {@code function} sends the answer back to the page. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
