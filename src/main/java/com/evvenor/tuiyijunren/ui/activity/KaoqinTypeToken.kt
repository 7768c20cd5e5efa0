/*
 * Captures the same PageResponse<KaoQin> generic type as KaoqinStatusTypeToken, for Gson
 * deserialization.
 */
package com.evvenor.tuiyijunren.ui.activity

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.bean.PageResponse

class KaoqinTypeToken : TypeToken<PageResponse<KaoQin>>() {}
