/*
 * Displays Images items as pictures only: Glide loads each item's url into the row's icon_1 view.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Images;
import com.yizdiy.qecpknhqjp.xamm.R;

public class ImgAdapter extends BaseQuickAdapter<Images, BaseViewHolder> {
    public ImgAdapter() {
        super(R.layout.item_list_zt);
    }

    /**
     * Lets a caller reuse the same binding with another layout. That layout must still contain an
     * ImageView with the id icon_1, because convert looks it up.
     */
    public ImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Images model) {
        ImageView icon = helper.findView(R.id.icon_1);
        Glide.with(icon)
                .load(model.url)
                .into(icon);
    }
}
