/*
 * Binds each DzxcModel to an item_dzxc row. Glide loads its image1 as the bg picture, and its name
 * goes into the tv text view.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.DzxcModel;
import com.yizdiy.qecpknhqjp.xamm.R;

public class DzxcAdapter extends BaseQuickAdapter<DzxcModel, BaseViewHolder> {
    public DzxcAdapter() {
        super(R.layout.item_dzxc);
    }

    /**
     * This Glide request follows the adapter's context from getContext() rather than the target
     * view. The cast assumes the bg view is an ImageView.
     */
    @Override
    protected void convert(BaseViewHolder helper, DzxcModel model) {
        // R.mipmap.ic_qs shows in the bg view when the cover cannot be loaded.
        Glide.with(getContext())
                .load(model.image1)
                .error(R.mipmap.ic_qs)
                .into((ImageView) helper.getView(R.id.bg));
        helper.setText(R.id.tv,model.name);
    }
}
