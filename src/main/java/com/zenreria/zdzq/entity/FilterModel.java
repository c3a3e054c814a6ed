/*
 * Supplies the fixed list of album filters, each pairing an icon resource with a display title,
 * and maps an icon resource back to the filter effect it stands for. The icon ID links the two: a
 * caller can show the getAlbumModel entries and pass the chosen entry's getIcon value to
 * initFilter to get the matching effect.
 */
package com.zenreria.zdzq.entity;

import android.annotation.SuppressLint;

import com.yizdiy.qecpknhqjp.xamm.R;

import java.util.ArrayList;

import filter.CameoFilter;
import filter.FilterEffect;
import filter.GrayFilter;
import filter.SnowFilter;
import filter.ToneFilter;
import filter.WatercolorFilter;

public class FilterModel {
    private static final ArrayList<FilterModel> videoModel = new ArrayList<>();
    private static final ArrayList<FilterModel> imageModel = new ArrayList<>();
    private static final ArrayList<FilterModel> albumModel = new ArrayList<>();
    /**
     * Drawable resource ID. It is also the key that initFilter switches on.
     */
    private final int icon;
    private final String title;

    public FilterModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public static ArrayList<FilterModel> getAlbumModel() {
        // The shared static list is filled only on first use. Later calls return the same list
        // instance, so a change one caller makes to it is seen by every other caller.
        if (albumModel.isEmpty()) {
            albumModel.add(new FilterModel(R.drawable.filter_default, "原图"));
            albumModel.add(new FilterModel(R.drawable.filter_gray, "黑白"));
            albumModel.add(new FilterModel(R.drawable.filter_kuwahara, "水彩"));
            albumModel.add(new FilterModel(R.drawable.filter_snow, "雪花"));
            albumModel.add(new FilterModel(R.drawable.filter_cameo, "浮雕"));
            albumModel.add(new FilterModel(R.drawable.filter_1, "怀旧"));
            albumModel.add(new FilterModel(R.drawable.filter_2, "奶蓝"));
            albumModel.add(new FilterModel(R.drawable.filter_3, "加州"));
            albumModel.add(new FilterModel(R.drawable.filter_4, "旺角"));
            albumModel.add(new FilterModel(R.drawable.filter_5, "水雾"));
        }
        return albumModel;
    }

    /**
     * Resource IDs are used as switch labels here. Lint flags this because such IDs are not
     * constants in every build setup, and the annotation silences that check.
     */
    @SuppressLint({"NonConstantResourceId"})
    public static FilterEffect initFilter(int resId) {
        switch (resId) {
            case R.drawable.filter_1:
                return new ToneFilter(ToneFilter.ToneType.A);
            case R.drawable.filter_2:
                return new ToneFilter(ToneFilter.ToneType.B);
            case R.drawable.filter_3:
                return new ToneFilter(ToneFilter.ToneType.C);
            case R.drawable.filter_4:
                return new ToneFilter(ToneFilter.ToneType.D);
            case R.drawable.filter_5:
                return new ToneFilter(ToneFilter.ToneType.E);
            case R.drawable.filter_cameo:
                return new CameoFilter();
            case R.drawable.filter_gray:
                return new GrayFilter();
            case R.drawable.filter_kuwahara:
                return new WatercolorFilter();
            case R.drawable.filter_snow:
                return new SnowFilter();
            // The first album entry, filter_default, has no case and lands here, so a null result
            // means no effect is applied.
            default:
                return null;
        }
    }

    public int getIcon() {
        return this.icon;
    }

    public String getTitle() {
        return this.title;
    }
}
