/*
 * Renders TabSelModel entries as selectable tabs. The title goes into tv, and the model's isClick
 * flag alone picks the background image and text color. Selection state lives in the models, so
 * the caller must update isClick and rebind the rows for a change to show.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.TabSelModel;
import com.yizdiy.qecpknhqjp.xamm.R;

public class TabSelAdapter extends BaseQuickAdapter<TabSelModel, BaseViewHolder> {
    public TabSelAdapter() {
        super(R.layout.item_list_tabsel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TabSelModel model) {
        helper.setText(R.id.tv, model.title);

        // Both branches set a background and a color, so a recycled view never keeps the other
        // state's look. textColor holds a color resource id, which setTextColorRes resolves.
        int textColor;
        if (model.isClick) {
            helper.setBackgroundResource(
                    R.id.tv, R.mipmap.tab_item_tab_bg_1);

            textColor = com.doris.media.picker.R.color.white;
        } else {

            helper.setBackgroundResource(
                    R.id.tv,
                    R.mipmap.tab_item_tab_bg_2);

            textColor = R.color.tv_nor;
        }
        helper.setTextColorRes(R.id.tv, textColor);
    }
}
