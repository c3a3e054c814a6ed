/*
 * Binds Videos items to item_list_tab_video rows. Glide loads img into icon_1, and the title goes
 * into tv.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Videos;
import com.yizdiy.qecpknhqjp.xamm.R;

public class TabVideoAdapter extends BaseQuickAdapter<Videos, BaseViewHolder> {
    public TabVideoAdapter() {
        super(R.layout.item_list_tab_video);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Videos model) {
        ImageView icon = helper.findView(R.id.icon_1);
        // With the view as target, Glide cancels any pending load for the earlier item bound to
        // this recycled view.
        Glide.with(icon)
                .load(model.img)
                .into(icon);
        helper.setText(R.id.tv,model.title);
    }
}
