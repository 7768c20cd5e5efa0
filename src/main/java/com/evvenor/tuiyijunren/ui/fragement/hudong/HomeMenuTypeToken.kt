/*
 * Captures the full generic type of a paged HomeMenu response so Gson-based parsing keeps the
 * element type.
 */
package com.evvenor.tuiyijunren.ui.fragement.hudong

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeMenu

class HomeMenuTypeToken : TypeToken<PageResponse<HomeMenu?>?>()
