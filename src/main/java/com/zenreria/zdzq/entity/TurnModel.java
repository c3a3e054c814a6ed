/*
 * Supplies a fixed catalogue of seven slide transitions. Each entry pairs an icon resource and a
 * display title with the TransitionEffect type it selects.
 */
package com.zenreria.zdzq.entity;

import com.yizdiy.qecpknhqjp.xamm.R;

import java.util.ArrayList;

import movie.TransitionEffect;

public class TurnModel {

    /**
     * Shared by all callers and empty until getTurnModel first runs.
     */
    private static final ArrayList<TurnModel> turnModel = new ArrayList<>();
    private final int icon;
    private final String title;
    /**
     * The transition kind this entry selects, read through getType.
     */
    private final TransitionEffect.TransitionType type;

    public TurnModel(int icon, String title, TransitionEffect.TransitionType type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public static ArrayList<TurnModel> getTurnModel() {
        // The list is filled on the first call only, in display order. Every call returns this
        // same list, so changes made by one caller persist for the next.
        if (turnModel.isEmpty()) {
            turnModel.add(new TurnModel(R.mipmap.ic_turn02, "从右往左", TransitionEffect.TransitionType.HORIZONTAL_TRANS));
            turnModel.add(new TurnModel(R.mipmap.ic_turn01, "从下往上", TransitionEffect.TransitionType.VERTICAL_TRANS));
            turnModel.add(new TurnModel(R.mipmap.ic_turn03, "上下左右", TransitionEffect.TransitionType.SCALE_TRANS));
            turnModel.add(new TurnModel(R.mipmap.ic_turn04, "分屏进入", TransitionEffect.TransitionType.WINDOW));
            turnModel.add(new TurnModel(R.mipmap.ic_turn05, "放大", TransitionEffect.TransitionType.GRADIENT));
            turnModel.add(new TurnModel(R.mipmap.ic_turn06, "缩小", TransitionEffect.TransitionType.SCALE));
            turnModel.add(new TurnModel(R.mipmap.ic_turn07, "闪动", TransitionEffect.TransitionType.THAW));
        }
        return turnModel;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getTitle() {
        return this.title;
    }

    public TransitionEffect.TransitionType getType() {
        return this.type;
    }
}
