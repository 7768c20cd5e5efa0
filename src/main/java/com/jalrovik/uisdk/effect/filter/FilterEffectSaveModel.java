/*
 * Holds filter settings as public fields: the current filter, its level, and each filter's last
 * level keyed by filter name.
 */
package com.jalrovik.uisdk.effect.filter;

import android.util.ArrayMap;

/**
 * 滤镜设置：当前滤镜、它的强度和每个滤镜上次的强度
 */
public class FilterEffectSaveModel {
    public String effectType;
    public int effectLevel;
    public final ArrayMap<String, Integer> effectLevelMap = new ArrayMap<>();
}
