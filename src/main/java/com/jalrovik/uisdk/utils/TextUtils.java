/*
 * Returns true only for a non-null string of length one or more. Whitespace-only text counts as
 * not empty.
 */
package com.jalrovik.uisdk.utils;

/**
 * 字符串判空
 */
public class TextUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
