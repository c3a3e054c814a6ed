/*
 * Lists the entries from TurnModel.getTurnModel(), each with its icon and title, and highlights
 * the row at checkPosition. The highlight is worked out in convert from the looked-up position.
 * After checkPosition changes, the affected rows must be rebound before their colors update.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.TurnModel;
import com.yizdiy.qecpknhqjp.xamm.R;

public class TurnAdapter extends BaseCheckPositionAdapter<TurnModel, BaseViewHolder> {
    public TurnAdapter() {
        super(R.layout.item_turn, TurnModel.getTurnModel());
        // The first entry starts highlighted.
        this.checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, TurnModel item) {
        ImageView icon = helper.getView(R.id.iv_item1);
        TextView textView = helper.getView(R.id.tv_item);

        icon.setImageResource(item.getIcon());
        textView.setText(item.getTitle());
        // The checked row is tinted the accent purple and every other row white, on both icon and
        // text.
        int color = this.getItemPosition(item) == this.checkPosition ? getContext().getColor(R.color.accent) : Color.WHITE;
        // setColorFilter recolors the whole icon with the chosen color, keeping its transparent
        // areas, so the icon's own colors do not show.
        icon.setColorFilter(color);
        textView.setTextColor(color);
    }
}
