/*
 * Binds IcText items to icon-and-label rows. Glide loads ic into icon_1, and text goes into tv.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.IcText;
import com.yizdiy.qecpknhqjp.xamm.R;

public class TabIcTextAdapter extends BaseQuickAdapter<IcText, BaseViewHolder> {

    public TabIcTextAdapter() {
        super(R.layout.item_list_ic_text);
    }

    /**
     * Any other layout passed here must provide both an icon_1 ImageView and a tv text view, since
     * convert looks up both.
     */
    public TabIcTextAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IcText model) {
        ImageView icon = helper.findView(R.id.icon_1);
        // Targeting the view lets Glide drop a pending load from the item this recycled row showed
        // before.
        Glide.with(icon)
                .load(model.ic)
        .into(icon);
        helper.setText(R.id.tv,model.text);
    }
}
