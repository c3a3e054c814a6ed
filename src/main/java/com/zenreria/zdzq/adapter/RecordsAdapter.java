/*
 * Fills each item_list_records row by copying four fields of a Record, showDate, weekE, dateHm and
 * content, into their text views unchanged. Any formatting must already be done in the Record.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Record;
import com.yizdiy.qecpknhqjp.xamm.R;

public class RecordsAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {

    public RecordsAdapter() {
        super(R.layout.item_list_records);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Record model) {
        helper.setText(R.id.tv_date,model.showDate);
        helper.setText(R.id.tv_weeke,model.weekE);
        helper.setText(R.id.tv_hm,model.dateHm);
        // The content view id comes from the picker library's R class, so the row layout must use
        // that shared id.
        helper.setText(com.doris.media.picker.R.id.content,model.content);

    }
}
