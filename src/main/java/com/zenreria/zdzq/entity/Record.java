/*
 * LitePal-persisted log entry whose date strings are derived once from its Date when it is
 * constructed.
 */
package com.zenreria.zdzq.entity;

import util.DateFormatUtil;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class Record extends LitePalSupport {
    public int amount;
    public String content;
    public Long id;
    public int imgid;
    public String recordDate;
    public String showDate;
    public String title;
    public String type;
    public Date time;
    public String weekE;
    public String dateHm;

    /**
     * Fills recordDate, showDate, weekE and dateHm from time. type, title and content are stored
     * as given.
     */
    public Record(Date time, String type, String title, String content) {
        this.time = time;
        this.recordDate = DateFormatUtil.formatDate(this.time);
        this.showDate = DateFormatUtil.formatShowDate(this.time);
        this.weekE = DateFormatUtil.formatWeekEn(this.time);
        this.dateHm = DateFormatUtil.formatDateHm(this.time);

        this.type = type;
        this.title = title;
        this.content = content;
    }

    /**
     * Sets only recordDate and showDate, the latter through formatShowDateAlt, and leaves weekE
     * and dateHm null. It also stores an image ID and an amount.
     */
    public Record(Date time, String type, String title, String content, int imgid, int amount) {
        this.time = time;
        this.recordDate = DateFormatUtil.formatDate(this.time);
        this.showDate = DateFormatUtil.formatShowDateAlt(this.time);

        this.type = type;
        this.title = title;
        this.content = content;
        this.imgid = imgid;
        this.amount = amount;
    }
}
