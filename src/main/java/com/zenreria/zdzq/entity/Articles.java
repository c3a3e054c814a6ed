/*
 * Article row with title, type, image and content, persisted through LitePal.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class Articles extends LitePalSupport {
    public String content;
    public int id;
    public String image;
    public String title;
    public String type;
}
