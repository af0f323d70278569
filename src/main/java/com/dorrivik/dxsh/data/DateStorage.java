/*
 * Keeps the session in a private preferences file named dxsh: a login flag and the user as Gson
 * JSON. init must run first, since every read and write goes through the stored context.
 */
package com.dorrivik.dxsh.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrivik.dxsh.bean.UserInfo;
import com.google.gson.Gson;

/**
 * The login session in the app's SharedPreferences; BaseActivity hands it the context.
 */
public class DateStorage {

    private static Context sContext;

    public static void init(Context context) {
        // The application context, not the activity, so the static field keeps no screen alive.
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences preferences() {
        return sContext.getSharedPreferences("dxsh", Context.MODE_PRIVATE);
    }

    public static boolean getLoginStatus() {
        return preferences().getBoolean("loginStatus", false);
    }

    // Logged out: a UserInfo whose fields are all "".
    public static UserInfo getInformation() {
        String information = preferences().getString("information", null);
        return information == null ? new UserInfo() : new Gson().fromJson(information, UserInfo.class);
    }

    public static void setInformation(UserInfo info) {
        // apply updates memory at once and writes to disk later, so a read right after sees the
        // new user.
        preferences().edit().putBoolean("loginStatus", true)
                .putString("information", new Gson().toJson(info)).apply();
    }
}
