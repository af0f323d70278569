package com.dorrivik.dxsh.logic;

public class LogicActions {

    public static final int LoginSuccess = 1;
    public static final int GetUserInfoSuccess = 2;
    public static final int GetFranchiserSuccess = 3;
    public static final int GetAgentQuantitySuccess = 4;
    public static final int UserInfoSuccess = 5;
    // The server answered code 0, or could not be reached; obj is the message.
    public static final int RequestFailure = 0;
}
