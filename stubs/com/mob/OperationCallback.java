// Stand-in for MobSDK (not served on Maven Central): only the members this app calls.
package com.mob;

public interface OperationCallback<T> {

    void onComplete(T data);

    void onFailure(Throwable t);
}
