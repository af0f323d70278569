/*
 * Connects AgreementActivity's bar and back views to its fields and sends taps on back to
 * onViewClicked through a debounced listener. bind must run after the layout is set, and unbind
 * drops both references.
 */
package com.dorrivik.dxsh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrivik.dxsh.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so renaming an id in the layout breaks binding.
    view = finder.findRequiredView(source, R.id.bar, "field 'mBar'");
    target.mBar = view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBar = null;
    target.mBack = null;
  }
}
