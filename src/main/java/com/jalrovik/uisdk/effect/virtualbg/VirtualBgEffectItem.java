/*
 * Holds one background choice: a type code, an optional image path, and resource ids for its label
 * (name) and icon.
 */
package com.jalrovik.uisdk.effect.virtualbg;

/**
 * 虚拟背景：bgType 0 无，1 背景虚化，2 内置图片，3 自选图片（imgPath）
 */
public class VirtualBgEffectItem {
    public int bgType;
    public String imgPath;
    public int name;
    public int icon;

    public VirtualBgEffectItem(int bgType, String imgPath, int name, int icon) {
        this.bgType = bgType;
        this.imgPath = imgPath;
        this.name = name;
        this.icon = icon;
    }
}
