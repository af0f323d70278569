/*
 * Stand-in for the adapter library's BaseViewHolder: an item's view and lookups in it.
 */
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

public class BaseViewHolder {

    public final View itemView;

    public BaseViewHolder(View view) {
        itemView = view;
    }

    public void setText(int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(value);
    }

    public <V extends View> V getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
