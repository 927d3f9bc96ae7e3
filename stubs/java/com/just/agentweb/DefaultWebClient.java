/** Stand-in for AgentWeb's DefaultWebClient (not served here): only the OpenOtherPageWays option. */
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        ASK
    }
}
