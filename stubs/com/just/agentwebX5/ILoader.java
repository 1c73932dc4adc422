// Stand-in for the AgentWebX5 library (not served on Maven Central): only the members this app calls.
package com.just.agentwebX5;

public interface ILoader {
    void loadUrl(String url);
}
