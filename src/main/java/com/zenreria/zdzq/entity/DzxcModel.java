/*
 * LitePal-persisted record holding a name, a path and an image string.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class DzxcModel extends LitePalSupport {
    public String image1;
    public String name;
    public String path;
}
