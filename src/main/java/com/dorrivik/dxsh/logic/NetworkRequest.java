/*
 * Sends a form POST on a new thread with the stored user's id in a userid header, reads the JSON
 * reply, and sends one Message to the caller's handler. The tag picks both the success code, by
 * reflection, and the Gson bean.
 */
package com.dorrivik.dxsh.logic;

import android.os.Handler;
import android.os.Message;

import com.dorrivik.dxsh.bean.AgentQuantity;
import com.dorrivik.dxsh.bean.FranchiserUpgrade;
import com.dorrivik.dxsh.bean.UserInfo;
import com.dorrivik.dxsh.data.DateStorage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts forms off the main thread. A reply {"code": 1, "msg", "data"} reaches the handler as the
 * tag's success code with the data's bean (UserInfo: the msg); any other, as RequestFailure.
 */
public class NetworkRequest {

    private static final NetworkRequest sInstance = new NetworkRequest();

    public static NetworkRequest getInstance() {
        return sInstance;
    }

    public void POST(final Handler handler, final Map<String, String> params, final String tag, final String url) {
        // Read on the caller's thread, from the user stored when POST is called.
        final String userid = DateStorage.getInformation().getUserid();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts as a failure with fixed text, so an exception before the reply is read
                // sends that text.
                Message msg = handler.obtainMessage(LogicActions.RequestFailure, "网络请求失败");
                try {
                    StringBuilder form = new StringBuilder();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        // Every pair ends in '&': username a and password b give
                        // "username=a&password=b&", in the map's order.
                        form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(entry.getValue(), "UTF-8")).append('&');
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setDoOutput(true);
                    connection.setRequestProperty("userid", userid);
                    connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
                    // getInputStream throws for an error status such as 404, which lands in the
                    // catch.
                    JsonObject reply = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))
                            .getAsJsonObject();
                    // Set before the code is checked, so a refusal, or a throw after this line,
                    // carries the server's msg.
                    msg.obj = reply.get("msg").getAsString();
                    if (reply.get("code").getAsInt() == 1) {
                        // Tag "Login" reads field LoginSuccess, 1; a tag with no such field throws
                        // and the message stays a failure.
                        msg.what = LogicActions.class.getField(tag + "Success").getInt(null);
                        if (!tag.equals("UserInfo")) {
                            msg.obj = new Gson().fromJson(reply.get("data"), tag.equals("GetFranchiser") ? FranchiserUpgrade.class
                                    : tag.equals("GetAgentQuantity") ? AgentQuantity.class : UserInfo.class);
                        }
                    }
                } catch (Exception e) {
                    msg.what = LogicActions.RequestFailure;
                }
                // Exactly one message per call, even on failure; the handler's looper decides the
                // thread it is handled on.
                handler.sendMessage(msg);
            }
        }).start();
    }
}
