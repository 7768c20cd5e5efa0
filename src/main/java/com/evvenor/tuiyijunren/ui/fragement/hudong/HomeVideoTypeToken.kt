/*
 * Captures the generic BeanResponse<Boolean> type so the Boolean result can be parsed.
 */
package com.evvenor.tuiyijunren.ui.fragement.hudong

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.BeanResponse

class HomeVideoTypeToken: TypeToken<BeanResponse<Boolean?>?>()
