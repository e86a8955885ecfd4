// Stand-in for AgentWeb: PreAgentWeb, a created AgentWeb before its first page is loaded.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) {
            agentWeb.getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
