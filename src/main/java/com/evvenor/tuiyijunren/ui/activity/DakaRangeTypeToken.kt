/*
 * Captures the full generic type PageResponse<MyClass> so Gson can deserialize range pages despite
 * type erasure.
 */
package com.evvenor.tuiyijunren.ui.activity

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.MyClass
import com.evvenor.tuiyijunren.bean.PageResponse

class DakaRangeTypeToken : TypeToken<PageResponse<MyClass>>() {}
