/*
 * Binds each IcText item to an item_list_baodian row. Glide loads the icon, the text fills the
 * title view, and the item's position in the list picks a numbered badge. Positions 0 to 3 show
 * the digits 1 to 4 in the tv view, with a matching image beside the title; later rows show
 * neither.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.IcText;
import com.yizdiy.qecpknhqjp.xamm.R;

public class BaoDianAdapter extends BaseQuickAdapter<IcText, BaseViewHolder> {
    public BaoDianAdapter() {
        super(R.layout.item_list_baodian);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, IcText model) {
        ImageView icon = helper.findView(R.id.icon_1);
        TextView textView = helper.findView(androidx.media.R.id.title);
        Glide.with(icon).load(model.ic).into(icon);
        helper.setText(androidx.media.R.id.title,model.text);

        // Only the first four items get a numbered badge
        int icRes;
        // The position is looked up from the model in the adapter's data rather than passed in.
        // For example, the item at index 2 gets the text "3" and baodian_dar_3.
        switch (getItemPosition(model)){
            case 0:
                icRes = R.mipmap.baodian_dar_1;
                helper.setText(R.id.tv,"1");
                break;
            case 1:
                icRes = R.mipmap.baodian_dar_2;
                helper.setText(R.id.tv,"2");
                break;
            case 2:
                icRes = R.mipmap.baodian_dar_3;
                helper.setText(R.id.tv,"3");
                break;
            case 3:
                icRes = R.mipmap.baodian_dar_4;
                helper.setText(R.id.tv,"4");
                break;
            // Position four and beyond clears the number and the drawable, so a recycled view
            // keeps no badge from an earlier row.
            default:
                icRes = 0;
                helper.setText(R.id.tv, "");
        }
        // The badge image goes in the right-hand slot of the title text at its own intrinsic size.
        // An id of 0 leaves that slot empty, so rows past the fourth lose any earlier badge.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icRes, 0);
    }
}
