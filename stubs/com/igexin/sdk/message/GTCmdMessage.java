// Stand-in for the GeTui push SDK (not served on Maven Central): only the members this app calls.
package com.igexin.sdk.message;

/** The result of a push command; the app reads nothing from it. */
public class GTCmdMessage {
}
