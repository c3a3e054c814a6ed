/*
 * Shows a caller-supplied list of FilterModel entries, each with its icon resource and title. The
 * single row whose position equals checkPosition gets the iv_item2 marker.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.FilterModel;
import com.yizdiy.qecpknhqjp.xamm.R;

import java.util.List;

public class FilterdzxcAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {
    public FilterdzxcAdapter(List<FilterModel> list) {
        super(R.layout.item_filterdzxc, list);
        // The first entry starts as the checked one.
        this.checkPosition = 0;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, FilterModel item) {
        helper.setImageResource(R.id.iv_item1, item.getIcon());
        helper.setText(R.id.tv_item, item.getTitle());
        // The marker shows only when this item's looked-up position matches checkPosition. Every
        // other row hides it, so a recycled row keeps no stale mark.
        helper.setVisible(R.id.iv_item2, this.checkPosition == getItemPosition(item));
    }
}
