/*
 * Fills each row of a home icon list from a HomeIconBean, showing its name and an image whose
 * value comes from parsing the bean's image string as an integer. Every row gets a tap handler
 * that only shows a toast. Two particular names get a short 'opening soon' message, and any other
 * name gets a longer 'not open yet, stay tuned' message.
 */
package com.dorrivik.dxsh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrivik.dxsh.R;
import com.dorrivik.dxsh.bean.HomeIconBean;
import com.dorrivik.dxsh.utils.Utils;

public class OneIconRecyAdapter extends BaseQuickAdapter<HomeIconBean, BaseViewHolder> {

    private OnClickListener mOnClickListener;
    private Context mContext;

    /**
     * The context is kept so convert can load images and show toasts.
     */
    public OneIconRecyAdapter(Context context) {
        super(R.layout.home_recy_item);
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeIconBean item) {
        helper.setText(R.id.one_recy_item_tv, item.getName());
        // Integer.valueOf throws NumberFormatException if the image string is not a decimal
        // integer, so every bean must carry a numeric image value.
        Utils.displayImage(mContext, Integer.valueOf(item.getImage()), helper.getView(R.id.one_recy_item_iv));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getName().equals("京东")) {
                    Toast.makeText(mContext, "马上开放", Toast.LENGTH_SHORT).show();
                } else if (item.getName().equals("拼多多")) {
                    Toast.makeText(mContext, "马上开放", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "暂未开放，敬请期待！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    interface OnClickListener {
        void onClickListener(int i);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
