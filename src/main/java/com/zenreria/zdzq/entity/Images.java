/*
 * LitePal-persisted image entry with URL, tab, type and content fields.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class Images extends LitePalSupport {
    public String content;
    public int id;
    public String tab;
    public String type;
    public String url;
}
