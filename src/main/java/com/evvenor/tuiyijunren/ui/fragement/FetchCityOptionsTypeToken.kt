/*
 * Runtime type token for Gson to parse paged CityConfig replies.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.PageResponse

class FetchCityOptionsTypeToken : TypeToken<PageResponse<CityConfig>>()
