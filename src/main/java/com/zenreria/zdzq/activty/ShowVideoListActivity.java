/*
 * Shows videos of one category in random order and opens the player for a tapped video. The
 * category comes from the title and type extras that start writes. loadVideos picks the column to
 * filter on from the type. videos keeps the loaded list, so a click position maps to the same
 * Videos object the adapter shows, and that object goes to the player in the intent.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doris.media.picker.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.VideosAdapter;
import com.zenreria.zdzq.databinding.ActivityShowVideoListBinding;
import com.zenreria.zdzq.entity.Videos;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ShowVideoListActivity extends AdActivity<ActivityShowVideoListBinding> {

    public VideosAdapter adapter;
    public List<Videos> videos;

    public String type = "";
    public String title = "";
    /**
     * Non-final statics shared by start and initView; both sides must use the same key strings.
     */
    public static String EXTRA_TYPE = "mextra_type";
    public static String EXTRA_TITLE = "mextra_title";

    /**
     * Launch helper that writes the same EXTRA_ keys initView reads.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, ShowVideoListActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.topBar
                .addLeftImageButton(R.drawable.qmui_icon_topbar_back,
                        R.id.qmui_topbar_item_left_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        title = getIntent().getStringExtra(EXTRA_TITLE);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        binding.topBar.setTitle(title);
        setupList();
        loadVideos();
    }

    public void loadVideos() {
        // 护肤、护发按 type2 查询，最多 40 条
        if (Objects.equals(type, "护肤") || Objects.equals(type, "护发")) {
            // "护肤" and "护发" are matched on type2 and capped at 40 rows, e.g. 100 matching rows
            // yield a random 40; every other type is matched on type with no cap.
            videos = LitePal.where("type2 = ?", type).order("RANDOM()").limit(40).find(Videos.class);
        } else {
            // order("RANDOM()") uses SQLite's random ordering, so each load gives a new order.
            videos = LitePal.where("type = ?", type).order("RANDOM()").find(Videos.class);
        }

        adapter.setList(videos);
    }

    public void setupList() {
        binding.recycleList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VideosAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                // The Videos object itself goes into the intent, so it must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("video", videos.get(position));
                context.startActivity(intent);
            }
        });
        binding.recycleList.setAdapter(adapter);
    }
}
