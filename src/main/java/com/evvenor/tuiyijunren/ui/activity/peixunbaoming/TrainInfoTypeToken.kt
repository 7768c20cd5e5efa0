/*
 * Captures the generic type BeanResponse<PeixunClass> at runtime through a TypeToken subclass, so
 * Gson can parse that shape.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.PeixunClass

class TrainInfoTypeToken : TypeToken<BeanResponse<PeixunClass>>()
