/*
 * Base screen: sets up DateStorage in onCreate and gives subclasses a Handler bound to the main
 * looper. Messages that worker threads send to it, such as NetworkRequest replies, therefore run
 * handlerMessage on the UI thread.
 */
package com.dorrivik.dxsh.defined;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorrivik.dxsh.data.DateStorage;

/**
 * Base of every screen: a main-thread handler whose messages reach handlerMessage.
 */
public abstract class BaseActivity extends Activity {

    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handlerMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses call super.onCreate first, so storage is ready before their own code runs.
        DateStorage.init(this);
    }

    public void isFinish() {
        finish();
    }

    public abstract void mainMessage(Message msg);

    public abstract void childMessage(Message msg);

    public abstract void handlerMessage(Message msg);
}
