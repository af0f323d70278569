/*
 * Shows the agreement screen, hides the bar view on devices below Android 5.0, and leaves through
 * isFinish when back is tapped.
 */
package com.dorrivik.dxsh.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrivik.dxsh.R;
import com.dorrivik.dxsh.defined.BaseActivity;

public class AgreementActivity extends BaseActivity {


    @Bind(R.id.bar)
    View mBar;
    @Bind(R.id.back)
    LinearLayout mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // Binding must follow setContentView, since the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mBar.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        isFinish();
    }

    /**
     * The three message hooks are required overrides, and this screen acts on no messages.
     */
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
