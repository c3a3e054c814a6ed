/*
 * Binds each Articles item to an item_list_articles row. Glide loads the item's image into the
 * icon_1 view, and the trimmed title goes into the title text view.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Articles;
import com.yizdiy.qecpknhqjp.xamm.R;

public class ArticlesAdapter extends BaseQuickAdapter<Articles, BaseViewHolder> {

    public ArticlesAdapter() {
        super(R.layout.item_list_articles);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Articles model) {
        ImageView view = holder.getView(R.id.icon_1);
        // Glide ties the request to this view and replaces any earlier request on it, so a
        // recycled row does not keep showing the previous article's picture.
        Glide.with(view)
                .load(model.image)
                .into(view);
        // The title must not be null, since trim is called on it; leading and trailing whitespace
        // is dropped before display.
        holder.setText(androidx.media.R.id.title, model.title.trim());
    }
}
