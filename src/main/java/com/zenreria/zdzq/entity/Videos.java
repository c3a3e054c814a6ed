/*
 * LitePal-persisted video entry. It is also Serializable, so it can be passed inside an Intent or
 * Bundle.
 */
package com.zenreria.zdzq.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class Videos extends LitePalSupport implements Serializable {
    public int id;
    public String img;
    public String time;
    public String title;
    public String type;
    public String type2;
    public String url;
}
