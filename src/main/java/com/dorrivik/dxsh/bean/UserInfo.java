/*
 * The user as Gson reads it from replies and DateStorage keeps it; the defaults make a new
 * instance, or a missing field, read "" rather than null.
 */
package com.dorrivik.dxsh.bean;

public class UserInfo {

    private String userid = "";
    private String username = "";
    private String userpicurl = "";
    private String usertype = "";

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getUserpicurl() {
        return userpicurl;
    }

    public String getUsertype() {
        return usertype;
    }
}
