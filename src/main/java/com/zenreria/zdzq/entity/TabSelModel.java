/*
 * Mutable tab entry holding a title, a type and an isClick flag.
 */
package com.zenreria.zdzq.entity;

public class TabSelModel {
    public boolean isClick;
    public String title;
    public String type;

    public TabSelModel(String title, String type, boolean isClick) {
        this.title = title;
        this.type = type;
        this.isClick = isClick;
    }
}
