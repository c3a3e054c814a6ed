package com.zenreria.zdzq.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * List adapter with one chosen row, checkPosition; a tap moves it to the tapped row.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int checkPosition;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public boolean isValidPosition(int position) {
        return position >= 0 && position < getData().size();
    }

    /**
     * Redraws the old and the new chosen row before the screen's listener runs.
     */
    @Override
    protected void setOnItemClick(@NonNull View v, int position) {
        // The old row is redrawn too so it loses its mark; checkPosition starts at 0, so row 0
        // counts as chosen before any tap.
        int old = checkPosition;
        checkPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
        // The screen's listener sees the updated checkPosition.
        super.setOnItemClick(v, position);
    }
}
