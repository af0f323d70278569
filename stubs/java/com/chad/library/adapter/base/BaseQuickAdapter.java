/*
 * Stand-in for the adapter library's BaseQuickAdapter, which no registry reached here serves.
 * Only what the project calls, built on the framework's BaseAdapter so that a GridView shows it.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends BaseAdapter {

    private final int mLayoutResId;
    private final List<T> mData = new ArrayList<>();

    public BaseQuickAdapter(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Counts data only; the library's count also adds header, footer and load-more rows.
     */
    public int getItemCount() {
        return mData.size();
    }

    protected abstract void convert(K helper, T item);

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
            // Always a plain BaseViewHolder; the library builds K itself.
            convertView.setTag(new BaseViewHolder(convertView));
        }
        K helper = (K) convertView.getTag();
        convert(helper, getItem(position));
        return convertView;
    }
}
