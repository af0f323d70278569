/*
 * Shows a member-benefits screen for the user described by the launching intent. The 'name' extra
 * fills the username text, and the 'userImg' extra is handed to Utils.displayImage for the avatar.
 */
package com.dorrivik.dxsh.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrivik.dxsh.R;
import com.dorrivik.dxsh.defined.BaseActivity;
import com.dorrivik.dxsh.utils.Utils;

public class VipActivity extends BaseActivity {

    @Bind(R.id.vip_back)
    ImageView mVipBack;
    @Bind(R.id.bar)
    View mBar;
    @Bind(R.id.vip_quanyi_img)
    ImageView mVipQuanyiImg;
    @Bind(R.id.vip_quanyi_username)
    TextView mVipQuanyiUsername;
    @Bind(R.id.vip_quanyi_usertype)
    TextView mVipQuanyiUsertype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        // Below API 21 the bar is set to GONE rather than INVISIBLE, so it also takes no space in
        // the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mBar.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        // A missing extra makes getStringExtra return null, which TextView shows as empty text.
        mVipQuanyiUsername.setText(intent.getStringExtra("name"));
        Utils.displayImage(this, intent.getStringExtra("userImg"), mVipQuanyiImg);
    }

    /**
     * Bound to the back image, this handler leaves through the base class's isFinish.
     */
    @OnClick(R.id.vip_back)
    public void onViewClicked() {
        isFinish();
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
