/*
 * Base fragment: onCreateView builds the view through onInit, then runs initData, onData, onEvent
 * and onCustomized in that order before returning it. The handler runs on the main looper like
 * BaseActivity's.
 */
package com.dorrivik.dxsh.defined;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorrivik.dxsh.bean.UserInfo;
import com.dorrivik.dxsh.data.DateStorage;

import java.util.HashMap;

/**
 * Base of the fragments: the view comes from onInit; handler's messages reach handlerMessage while it has a view;
 * login is the stored user, read again when the view is made and on resume.
 */
public abstract class LazyFragment extends Fragment {

    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A reply that lands after onDestroyView finds getView null and is dropped, so
            // handlerMessage may touch views without checks.
            if (getView() != null) {
                handlerMessage(msg);
            }
        }
    };
    /**
     * Null until a subclass assigns it.
     */
    protected HashMap<String, String> paramMap;
    protected UserInfo login;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before onInit, so every hook can use login.
        login = DateStorage.getInformation();
        View view = onInit(inflater, container, savedInstanceState);
        // getView() is still null while these hooks run, since onCreateView has not returned; they
        // must use the view onInit made.
        initData();
        onData();
        onEvent();
        onCustomized();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a sign-in made in another activity while this one was paused.
        login = DateStorage.getInformation();
    }

    protected void toast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public abstract View onInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    public abstract void onData();

    public abstract void onEvent();

    public abstract void onCustomized();

    public abstract void handlerMessage(Message msg);

    public abstract void mainMessage(Message msg);

    public abstract void childMessage(Message msg);
}
