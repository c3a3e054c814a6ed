/*
 * Gives typed access to a list item laid out as a ConstraintLayout holding one image view and one
 * text view. The inflate overloads build the view tree from the item_turn layout and pass its root
 * to bind. bind looks up each required child by ID and fails at once if one is absent. Callers
 * then read itemImage and itemText and use getRoot as the row view.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yizdiy.qecpknhqjp.xamm.R;

public final class ItemTurnBinding implements ViewBinding {
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemText;
    @NonNull
    private final ConstraintLayout root;

    private ItemTurnBinding(@NonNull ConstraintLayout root, @NonNull ImageView itemImage, @NonNull TextView itemText) {
        this.root = root;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemTurnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTurnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // params. Attaching happens separately below, so bind always receives the inflated root
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.item_turn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTurnBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it names the first view that was not
        // found.
        int id = R.id.iv_item1;
        ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_item1);
        if (itemImage != null) {
            id = R.id.tv_item;
            TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item);
            if (itemText != null) {
                return new ItemTurnBinding((ConstraintLayout) rootView, itemImage, itemText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
