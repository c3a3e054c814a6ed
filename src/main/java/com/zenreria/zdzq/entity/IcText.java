/*
 * Plain pair of an integer icon value and a text label.
 */
package com.zenreria.zdzq.entity;

public class IcText {
    public int ic;
    public String text;

    public IcText(int ic, String text) {
        this.ic = ic;
        this.text = text;
    }
}
