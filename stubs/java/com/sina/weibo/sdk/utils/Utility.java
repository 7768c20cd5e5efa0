// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk), not served by any registry here; written from the app's calls.
// A fresh id for each shared item.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {
    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
