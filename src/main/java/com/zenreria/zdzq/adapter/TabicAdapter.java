/*
 * Shows a list of Drawable objects as plain image rows. Glide loads each one into the ic view of
 * item_list_ic.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yizdiy.qecpknhqjp.xamm.R;

public class TabicAdapter extends BaseQuickAdapter<Drawable, BaseViewHolder> {

    public TabicAdapter() {
        super(R.layout.item_list_ic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Drawable model) {
        ImageView icon = helper.findView(R.id.ic);
        // Glide accepts a Drawable directly as its model, so no URL or resource id is needed. The
        // load still follows the view's lifecycle.
        Glide.with(icon)
                .load(model)
                .into(icon);
    }
}
