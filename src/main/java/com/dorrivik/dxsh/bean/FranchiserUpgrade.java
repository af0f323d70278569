package com.dorrivik.dxsh.bean;

/**
 * What it takes to become 店主: direct and secondary member counts, and the income in yuan.
 */
public class FranchiserUpgrade {

    private String aagentcnt;
    private String bagentcnt;
    private String currentamount;

    public String getAagentcnt() {
        return aagentcnt;
    }

    public String getBagentcnt() {
        return bagentcnt;
    }

    public String getCurrentamount() {
        return currentamount;
    }
}
