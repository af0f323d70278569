/*
 * Gson fills this from a GetAgentQuantity reply's data: the two member counts, as strings.
 */
package com.dorrivik.dxsh.bean;

public class AgentQuantity {

    private String aagentcnt;
    private String bagentcnt;

    public String getAagentcnt() {
        return aagentcnt;
    }

    public String getBagentcnt() {
        return bagentcnt;
    }
}
