/*
 * Sign-in screen: a tap sends the typed account and password as a form to the login url on a
 * worker thread. The reply returns on the main thread to handlerMessage, which stores the user and
 * closes the screen on success, or toasts the reply's text otherwise.
 */
package com.dorrivik.dxsh.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dorrivik.dxsh.R;
import com.dorrivik.dxsh.bean.UserInfo;
import com.dorrivik.dxsh.data.DateStorage;
import com.dorrivik.dxsh.defined.BaseActivity;
import com.dorrivik.dxsh.logic.HttpCommon;
import com.dorrivik.dxsh.logic.LogicActions;
import com.dorrivik.dxsh.logic.NetworkRequest;

import java.util.HashMap;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are read at tap time; empty fields go out as empty strings.
                HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("username", ((EditText) findViewById(R.id.login_account)).getText().toString());
                paramMap.put("password", ((EditText) findViewById(R.id.login_password)).getText().toString());
                NetworkRequest.getInstance().POST(handler, paramMap, "Login", HttpCommon.Login);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Any other code is a failure whose obj is text, from a wrong password to no connection.
        if (msg.what == LogicActions.LoginSuccess) {
            DateStorage.setInformation((UserInfo) msg.obj);
            isFinish();
        } else {
            Toast.makeText(this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }
}
