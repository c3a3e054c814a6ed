/*
 * Binds Videos items to item_list_videos rows. Glide loads img into icon_1, the title goes into
 * the title view, and type goes into tv_hint.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Videos;
import com.yizdiy.qecpknhqjp.xamm.R;

public class VideosAdapter extends BaseQuickAdapter<Videos, BaseViewHolder> {
    public VideosAdapter() {
        super(R.layout.item_list_videos);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Videos model) {
        ImageView icon = helper.findView(R.id.icon_1);
        Glide.with(icon)
                .load(model.img)
                .into(icon);
        // The title id comes from the androidx.media R class, so the row layout must declare its
        // text view with that id.
        helper.setText(androidx.media.R.id.title,model.title);
        helper.setText(R.id.tv_hint,model.type);
    }
}
