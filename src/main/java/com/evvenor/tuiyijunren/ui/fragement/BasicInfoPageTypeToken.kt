/*
 * Keeps the full generic type PageResponse<BasicInfo> available at runtime for Gson.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.BasicInfo
import com.evvenor.tuiyijunren.bean.PageResponse

class BasicInfoPageTypeToken : TypeToken<PageResponse<BasicInfo>>()
