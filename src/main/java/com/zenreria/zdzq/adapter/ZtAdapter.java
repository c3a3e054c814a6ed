/*
 * Binds Images items to item_list_zts rows. Glide loads the url picture into icon_1, and the
 * item's content text goes under the title id.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Images;
import com.yizdiy.qecpknhqjp.xamm.R;

public class ZtAdapter extends BaseQuickAdapter<Images, BaseViewHolder> {

    public ZtAdapter() {
        super(R.layout.item_list_zts);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Images model) {
        ImageView icon = helper.findView(R.id.icon_1);
        Glide.with(icon)
                .load(model.url)
                .into(icon);
        // This row shows content, not a title field, in the view with the androidx.media title id.
        helper.setText(androidx.media.R.id.title,model.content);
    }
}
