/*
 * Captures the generic type PageResponse of Peixun so Gson can parse the paged list with its
 * element type.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.Peixun

internal class ListTypeToken : TypeToken<PageResponse<Peixun>>()
