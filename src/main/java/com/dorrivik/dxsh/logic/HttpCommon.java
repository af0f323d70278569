package com.dorrivik.dxsh.logic;

/**
 * The server's urls. Path is the server's base url: the server stand-in on this machine.
 */
public class HttpCommon {

    public static final String Path = "http://localhost:8080/";

    public static final String Login = Path + "Login";
    public static final String GetUserInfo = Path + "GetUserInfo";
    public static final String GetFranchiser = Path + "GetFranchiser";
    public static final String GetAgentQuantity = Path + "GetAgentQuantity";
    public static final String UserInfo = Path + "UserInfo";
}
