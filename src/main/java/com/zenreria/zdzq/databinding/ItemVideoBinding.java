/*
 * Binds a card-shaped video list item and exposes its cover image and four text views (add time,
 * time, title and type) as typed fields. inflate builds the item_video layout and passes its root
 * to bind. bind resolves each child by ID in a fixed order and either returns a fully populated
 * binding or throws naming the missing view, so no field is left null.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yizdiy.qecpknhqjp.xamm.R;

public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    public final TextView addTimeText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    private final CardView root;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;

    /**
     * The constructor is private, so instances only come from bind, which has already found all
     * five child views.
     */
    private ItemVideoBinding(@NonNull CardView root, @NonNull ImageView coverImage, @NonNull TextView addTimeText, @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView typeText) {
        this.root = root;
        this.coverImage = coverImage;
        this.addTimeText = addTimeText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.typeText = typeText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to the parent only on request, so the
        // returned root is always the inflated view.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // Each lookup first records its ID in id, and the nested checks stop at the first null.
        // For example, if tv_video_time is missing, id holds that ID and the title and type
        // lookups never run.
        int id = R.id.iv_video_cover;
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_cover);
        if (coverImage != null) {
            id = R.id.tv_video_add_time;
            TextView addTimeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_add_time);
            if (addTimeText != null) {
                id = R.id.tv_video_time;
                TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_time);
                if (timeText != null) {
                    id = R.id.tv_video_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_title);
                    if (titleText != null) {
                        id = R.id.tv_video_type;
                        TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_type);
                        if (typeText != null) {
                            // The cast assumes the layout's root element is a CardView; any other
                            // root type throws ClassCastException here.
                            return new ItemVideoBinding((CardView) rootView, coverImage, addTimeText, timeText, titleText, typeText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package-qualified name, so the exception
        // message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
