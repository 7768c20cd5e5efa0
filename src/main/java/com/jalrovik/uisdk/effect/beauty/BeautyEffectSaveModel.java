/*
 * Holds beauty settings as public fields. Active types keep the order they were added because they
 * sit in a LinkedHashSet, and levels are keyed by type.
 */
package com.jalrovik.uisdk.effect.beauty;

import android.util.ArrayMap;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 美颜设置：当前选中的类型、生效中的类型和每种类型的强度
 */
public class BeautyEffectSaveModel {
    public String effectType;
    public final Set<String> effectiveEffectTypes = new LinkedHashSet<>();
    public final ArrayMap<String, Integer> effectLevelMap = new ArrayMap<>();
}
