/*
 * Binds VipActivity's avatar, name, type, bar and back views to their fields, casting each to the
 * field's declared type. A debounced click listener on back forwards taps to onViewClicked, so
 * rapid repeat taps are dropped.
 */
package com.dorrivik.dxsh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrivik.dxsh.R;

public class VipActivity$$ViewBinder<T extends VipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vip_quanyi_img, "field 'mVipQuanyiImg'");
    target.mVipQuanyiImg = finder.castView(view, R.id.vip_quanyi_img, "field 'mVipQuanyiImg'");
    view = finder.findRequiredView(source, R.id.vip_quanyi_username, "field 'mVipQuanyiUsername'");
    target.mVipQuanyiUsername = finder.castView(view, R.id.vip_quanyi_username, "field 'mVipQuanyiUsername'");
    view = finder.findRequiredView(source, R.id.vip_quanyi_usertype, "field 'mVipQuanyiUsertype'");
    target.mVipQuanyiUsertype = finder.castView(view, R.id.vip_quanyi_usertype, "field 'mVipQuanyiUsertype'");
    view = finder.findRequiredView(source, R.id.bar, "field 'mBar'");
    // The bar field is declared as a plain View, so it needs no cast.
    target.mBar = view;
    view = finder.findRequiredView(source, R.id.vip_back, "field 'mVipBack' and method 'onViewClicked'");
    target.mVipBack = finder.castView(view, R.id.vip_back, "field 'mVipBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulling every field stops the activity holding its views after unbind, and any later read of
   * these fields sees null.
   */
  @Override public void unbind(T target) {
    target.mVipQuanyiImg = null;
    target.mVipQuanyiUsername = null;
    target.mVipQuanyiUsertype = null;
    target.mBar = null;
    target.mVipBack = null;
  }
}
