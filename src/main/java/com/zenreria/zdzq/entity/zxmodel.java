/*
 * Gson fills these public fields from zxmodel.json by name, and LitePal stores them as columns.
 */
package com.zenreria.zdzq.entity;

/**
 * A row of the list screens: a wallpaper (type 壁纸) or an article (mtype 五行).
 */
public class zxmodel {
    public String title;
    public String content;
    public String img;
    public String type;
    public String mtype;
}
