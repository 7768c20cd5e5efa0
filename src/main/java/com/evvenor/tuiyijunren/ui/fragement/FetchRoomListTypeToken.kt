/*
 * Runtime type token letting Gson deserialize paged ZaiXianZiXunRoom replies.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.PageResponse

class FetchRoomListTypeToken : TypeToken<PageResponse<ZaiXianZiXunRoom>>()
