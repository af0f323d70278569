/*
 * Attaches the sixteen views of the VIP card screen to VipFragment's fields. Each id is looked up
 * in the source view, failing with the quoted description if absent, then cast to the field's
 * declared type. No click listeners are set here, because the fragment wires its own buttons.
 * unbind clears the same sixteen fields, so the fragment must not read them afterwards.
 */
package com.dorrivik.dxsh.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrivik.dxsh.R;

public class VipFragment$$ViewBinder<T extends VipFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error raised when the id is missing, and castView
    // uses its own description if the view's class does not match the field type.
    view = finder.findRequiredView(source, R.id.vip_card_up, "field 'mVipCardUp'");
    // The cast target is inferred from the field, so changing a field's declared type in
    // VipFragment changes which view class the layout must supply for that id.
    target.mVipCardUp = finder.castView(view, R.id.vip_card_up, "field 'mVipCardUp'");
    view = finder.findRequiredView(source, R.id.vip_card_progress, "field 'mVipCardProgress'");
    target.mVipCardProgress = finder.castView(view, R.id.vip_card_progress, "field 'mVipCardProgress'");
    view = finder.findRequiredView(source, R.id.vip_card_img, "field 'mVipCardImg'");
    target.mVipCardImg = finder.castView(view, R.id.vip_card_img, "field 'mVipCardImg'");
    view = finder.findRequiredView(source, R.id.vip_card_username, "field 'mVipCardUsername'");
    target.mVipCardUsername = finder.castView(view, R.id.vip_card_username, "field 'mVipCardUsername'");
    view = finder.findRequiredView(source, R.id.vip_card_usertype, "field 'mVipCardUsertype'");
    target.mVipCardUsertype = finder.castView(view, R.id.vip_card_usertype, "field 'mVipCardUsertype'");
    view = finder.findRequiredView(source, R.id.vip_card_progress2, "field 'mVipCardProgress2'");
    target.mVipCardProgress2 = finder.castView(view, R.id.vip_card_progress2, "field 'mVipCardProgress2'");
    view = finder.findRequiredView(source, R.id.vip_card_btn_up, "field 'mVipCardBtnUp'");
    target.mVipCardBtnUp = finder.castView(view, R.id.vip_card_btn_up, "field 'mVipCardBtnUp'");
    view = finder.findRequiredView(source, R.id.vip_card_progress1_tv, "field 'mVipCardProgress1Tv'");
    target.mVipCardProgress1Tv = finder.castView(view, R.id.vip_card_progress1_tv, "field 'mVipCardProgress1Tv'");
    view = finder.findRequiredView(source, R.id.vip_card_progress2_tv, "field 'mVipCardProgress2Tv'");
    target.mVipCardProgress2Tv = finder.castView(view, R.id.vip_card_progress2_tv, "field 'mVipCardProgress2Tv'");
    // The views for ids vip_card_progress1_a and vip_card_progress1_b are the two required-count
    // labels that VipFragment fills from mAsum and mBsum.
    view = finder.findRequiredView(source, R.id.vip_card_progress1_a, "field 'mVipCardProgress1a'");
    target.mVipCardProgress1a = finder.castView(view, R.id.vip_card_progress1_a, "field 'mVipCardProgress1a'");
    view = finder.findRequiredView(source, R.id.vip_card_progress1_b, "field 'mVipCardProgress2b'");
    target.mVipCardProgress2b = finder.castView(view, R.id.vip_card_progress1_b, "field 'mVipCardProgress2b'");
    view = finder.findRequiredView(source, R.id.vip_card_zhu, "field 'mVipCardZhu'");
    target.mVipCardZhu = finder.castView(view, R.id.vip_card_zhu, "field 'mVipCardZhu'");
    view = finder.findRequiredView(source, R.id.vip_lin, "field 'mVipLin'");
    target.mVipLin = finder.castView(view, R.id.vip_lin, "field 'mVipLin'");
    view = finder.findRequiredView(source, R.id.vip_card_lin, "field 'mVipCardLin'");
    target.mVipCardLin = finder.castView(view, R.id.vip_card_lin, "field 'mVipCardLin'");
    view = finder.findRequiredView(source, R.id.vip_card_rl, "field 'mVipCardRl'");
    target.mVipCardRl = finder.castView(view, R.id.vip_card_rl, "field 'mVipCardRl'");
    // The scroll view is bound so the fragment can swap its background for the higher user types.
    view = finder.findRequiredView(source, R.id.vip_card_sv, "field 'mVipCardSv'");
    target.mVipCardSv = finder.castView(view, R.id.vip_card_sv, "field 'mVipCardSv'");
  }

  /**
   * Fields are cleared in the same order they were bound, and the fragment's onDestroyView reaches
   * this through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.mVipCardUp = null;
    target.mVipCardProgress = null;
    target.mVipCardImg = null;
    target.mVipCardUsername = null;
    target.mVipCardUsertype = null;
    target.mVipCardProgress2 = null;
    target.mVipCardBtnUp = null;
    target.mVipCardProgress1Tv = null;
    target.mVipCardProgress2Tv = null;
    target.mVipCardProgress1a = null;
    target.mVipCardProgress2b = null;
    target.mVipCardZhu = null;
    target.mVipLin = null;
    target.mVipCardLin = null;
    target.mVipCardRl = null;
    target.mVipCardSv = null;
  }
}
