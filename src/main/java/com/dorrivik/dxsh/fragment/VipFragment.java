/*
 * Shows the VIP card tab: the user's avatar and name, two progress bars comparing current direct
 * and secondary member counts with the counts an upgrade needs, and buttons for upgrading and for
 * the poster screen. When logged in, httppost sends three requests, and handlerMessage folds each
 * reply into four counters and then redraws both bars from whatever counters are known, so the
 * replies may arrive in any order. The upgrade button compares those counters before posting the
 * upgrade. onResume repeats the fetch or resets the logged-out placeholders, then picks the
 * visible sections from the stored user type.
 */
package com.dorrivik.dxsh.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorrivik.dxsh.R;
import com.dorrivik.dxsh.Variable;
import com.dorrivik.dxsh.activity.LoginActivity;
import com.dorrivik.dxsh.activity.PosterActivity;
import com.dorrivik.dxsh.bean.AgentQuantity;
import com.dorrivik.dxsh.bean.FranchiserUpgrade;
import com.dorrivik.dxsh.bean.UserInfo;
import com.dorrivik.dxsh.data.DateStorage;
import com.dorrivik.dxsh.defined.LazyFragment;
import com.dorrivik.dxsh.logic.HttpCommon;
import com.dorrivik.dxsh.logic.LogicActions;
import com.dorrivik.dxsh.logic.NetworkRequest;
import com.dorrivik.dxsh.paint.GoodProgressView;
import com.dorrivik.dxsh.utils.Utils;

import java.util.HashMap;

public class VipFragment extends LazyFragment implements View.OnClickListener {


    @Bind(R.id.vip_card_up)
    Button mVipCardUp;
    @Bind(R.id.vip_card_progress)
    GoodProgressView mVipCardProgress;
    @Bind(R.id.vip_card_img)
    ImageView mVipCardImg;
    @Bind(R.id.vip_card_username)
    TextView mVipCardUsername;
    @Bind(R.id.vip_card_usertype)
    TextView mVipCardUsertype;
    @Bind(R.id.vip_card_progress2)
    GoodProgressView mVipCardProgress2;
    @Bind(R.id.vip_card_btn_up)
    Button mVipCardBtnUp;
    @Bind(R.id.vip_card_progress1_tv)
    TextView mVipCardProgress1Tv;
    @Bind(R.id.vip_card_progress2_tv)
    TextView mVipCardProgress2Tv;
    @Bind(R.id.vip_card_progress1_a)
    TextView mVipCardProgress1a;
    @Bind(R.id.vip_card_progress1_b)
    TextView mVipCardProgress2b;
    @Bind(R.id.vip_card_zhu)
    TextView mVipCardZhu;
    @Bind(R.id.vip_lin)
    LinearLayout mVipLin;
    @Bind(R.id.vip_card_lin)
    LinearLayout mVipCardLin;
    @Bind(R.id.vip_card_rl)
    RelativeLayout mVipCardRl;
    @Bind(R.id.vip_card_sv)
    ScrollView mVipCardSv;
    /**
     * mAsum and mBsum hold the required direct and secondary counts from the franchiser reply, and
     * mAagentcnt and mBagentcnt hold the current counts from the agent-quantity reply; all four
     * start at 0 until those replies arrive.
     */
    private int mAsum;
    private int mBsum;
    private int mAagentcnt;
    private int mBagentcnt;
    private String userImg;

    int progressValue = 0;

    public static VipFragment getInstance() {
        return new VipFragment();
    }





    @Override
    public View onInit(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip, container, false);
        // Fields must be bound before the login branch below writes to them.
        ButterKnife.bind(this, view);
        if (DateStorage.getLoginStatus()) {
            httppost();
        } else {
            // When logged out, a placeholder avatar and a login prompt are shown, and both bars
            // are drawn empty (value 0) against fixed maximums.
            Utils.displayImageCircular(getContext(),Variable.VatarImagepath,mVipCardImg);
            mVipCardUsername.setText("请先登录账号");
            mVipCardProgress2.setProgressValue(0, 160);
            mVipCardProgress.setProgressValue(0, 80);
            mVipCardProgress.postInvalidate();
            mVipCardProgress2.postInvalidate();
        }
        mVipCardBtnUp.setOnClickListener(this);
        //升级按钮点击事件
        mVipCardUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DateStorage.getLoginStatus()) {
                    //对比直属、次级会员人数与要求人数
                    if (mAagentcnt >= mAsum && mBagentcnt >= mBsum) {
                        paramMap = new HashMap<>();
                        // Requests user type "4", which the switch in onResume labels as the
                        // shop-owner type.
                        paramMap.put("usertype", "4");
                        NetworkRequest.getInstance().POST(handler, paramMap, "UserInfo", HttpCommon.UserInfo);
                    } else {
                        // The upgrade is refused when either count falls short; with requirements
                        // 10 and 30 and counts 12 and 25, the first test passes but the second
                        // fails, so this toast shows.
                        toast("对不起！您不满足当前升级要求");
                    }

                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });



        return view;
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onData() {

    }

    @Override
    public void onEvent() {

    }

    @Override
    public void onCustomized() {

    }

    /**
     * Each success code updates its own state, and afterwards every message, whatever its code,
     * reaches the shared redraw at the end.
     */
    @Override
    public void handlerMessage(Message msg) {
        //升级成功
        if (msg.what == LogicActions.UserInfoSuccess) {
            toast(String.valueOf(msg.obj));
            // After a successful upgrade the reply object is shown as text and both upgrade
            // sections are hidden.
            mVipLin.setVisibility(View.GONE);
            mVipCardLin.setVisibility(View.GONE);
        }
        if (msg.what == LogicActions.GetUserInfoSuccess) {
            UserInfo bean = (UserInfo) msg.obj;
            userImg = bean.getUserpicurl();
            Utils.displayImageCircular(getContext(), bean.getUserpicurl(), mVipCardImg);
            mVipCardUsername.setText(bean.getUsername());

        }

        if (msg.what == LogicActions.GetFranchiserSuccess) {
            FranchiserUpgrade bean = (FranchiserUpgrade) msg.obj;
            // Integer.parseInt throws NumberFormatException for a null or non-numeric count, which
            // ends this message before the redraw.
            mAsum = Integer.parseInt(bean.getAagentcnt());
            mBsum = Integer.parseInt(bean.getBagentcnt());
            mVipCardZhu.setText("注：要求累计收益至少达到" + bean.getCurrentamount() + "元");
        }

        if (msg.what == LogicActions.GetAgentQuantitySuccess) {
            AgentQuantity bean = (AgentQuantity) msg.obj;
            mAagentcnt = Integer.parseInt(bean.getAagentcnt());
            mBagentcnt = Integer.parseInt(bean.getBagentcnt());
        }

        // The labels are redrawn from whichever replies have landed; on a first load where only
        // the quantity reply has arrived with 3 and 5, they read 3 and 5 members while the
        // required labels still show 0.
        mVipCardProgress1Tv.setText("当前有效直属会员：" + mAagentcnt + "人");
        mVipCardProgress2Tv.setText("当前有效次级会员：" + mBagentcnt + "人");
        mVipCardProgress1a.setText(mAsum + "人");
        mVipCardProgress2b.setText(mBsum + "人");
        // Each bar takes the current count as its value and the required count as its maximum.
        mVipCardProgress.setProgressValue(mAagentcnt, mAsum);
        mVipCardProgress2.setProgressValue(mBagentcnt, mBsum);
        mVipCardProgress.postInvalidate();
        mVipCardProgress2.postInvalidate();

    }

    /**
     * Sends the franchiser requirement, agent quantity and user info requests, each with a new map
     * holding only the user id; the user info request goes out only if the login status still
     * holds at that moment.
     */
    public void httppost() {
        paramMap = new HashMap<>();
        paramMap.put("userid", login.getUserid());
        NetworkRequest.getInstance().POST(handler, paramMap, "GetFranchiser", HttpCommon.GetFranchiser);
        paramMap = new HashMap<>();
        paramMap.put("userid", login.getUserid());
        NetworkRequest.getInstance().POST(handler, paramMap, "GetAgentQuantity", HttpCommon.GetAgentQuantity);

        paramMap = new HashMap<>();
        paramMap.put("userid", login.getUserid());
        if (DateStorage.getLoginStatus()){
            NetworkRequest.getInstance().POST(handler, paramMap, "GetUserInfo", HttpCommon.GetUserInfo);
        }
    }

    @Override
    public void mainMessage(Message msg) {

    }

    @Override
    public void childMessage(Message msg) {

    }

    /**
     * Binds again on the view returned by the base class's onCreateView, so the fields point at
     * that view's children.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone, and they stay null until the next bind.
        ButterKnife.unbind(this);
    }


    @Override
    public void onClick(View view) {
        // The second button opens the poster screen when logged in, and the login screen
        // otherwise.
        if (DateStorage.getLoginStatus()) {
            startActivity(new Intent(getActivity(), PosterActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, so data refreshes after the login status changes; the
        // logged-out branch shows zero current counts but keeps the last known requirements in the
        // required-count labels.
        if (DateStorage.getLoginStatus()){
            httppost();
        }else {
            Utils.displayImageCircular(getContext(),Variable.VatarImagepath,mVipCardImg);
            mVipCardUsername.setText("请先登录账号");
            mVipCardUsertype.setText("");
            mVipCardProgress1Tv.setText("当前有效直属会员：" + 0 + "人");
            mVipCardProgress2Tv.setText("当前有效次级会员：" + 0 + "人");
            mVipCardProgress1a.setText(mAsum + "人");
            mVipCardProgress2b.setText(mBsum + "人");
            mVipCardProgress2.setProgressValue(0, 160);
            mVipCardProgress.setProgressValue(0, 80);
            mVipCardProgress.postInvalidate();
            mVipCardProgress2.postInvalidate();
        }
        // Types 2 and 3 show both upgrade sections, while 4 and 5 hide them and switch the scroll
        // view to the card background; any other type string matches no case and leaves visibility
        // and the type label as they were.
        switch (DateStorage.getInformation().getUsertype()){
            // 2 会员 3 团队长 4 店主 5 合伙人
            case "2"://会员升级界面
                mVipLin.setVisibility(View.VISIBLE);
                mVipCardLin.setVisibility(View.VISIBLE);
                mVipCardUsertype.setText("会员");
                break;
            case "3"://团队长升级界面
                mVipLin.setVisibility(View.VISIBLE);
                mVipCardLin.setVisibility(View.VISIBLE);
                mVipCardUsertype.setText("");
                break;
            case "4":
                mVipLin.setVisibility(View.GONE);
                mVipCardLin.setVisibility(View.GONE);
                mVipCardUsertype.setText("店主");
                mVipCardSv.setBackgroundResource(R.drawable.vip_card_bg);
                break;
            case "5":
                mVipLin.setVisibility(View.GONE);
                mVipCardLin.setVisibility(View.GONE);
                mVipCardUsertype.setText("合伙人");
                mVipCardSv.setBackgroundResource(R.drawable.vip_card_bg);
                break;
        }
    }
}
