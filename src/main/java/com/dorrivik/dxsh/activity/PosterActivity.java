/*
 * Poster screen: shows its layout and closes through BaseActivity.isFinish when the back view is
 * tapped; its handler hooks are empty, so any message to its handler does nothing.
 */
package com.dorrivik.dxsh.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.dorrivik.dxsh.R;
import com.dorrivik.dxsh.defined.BaseActivity;

public class PosterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        findViewById(R.id.poster_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFinish();
            }
        });
    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
