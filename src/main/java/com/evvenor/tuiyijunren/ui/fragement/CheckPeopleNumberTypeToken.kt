/*
 * Runtime type token for Gson to parse a participant-count BeanResponse.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.BeanResponse

class CheckPeopleNumberTypeToken : TypeToken<BeanResponse<MeetingPeopleCount>>()
