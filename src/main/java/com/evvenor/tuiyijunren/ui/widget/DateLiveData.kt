/*
 * Holds a titled date field value together with its display flags. Its listener posts picked dates
 * back into this same LiveData.
 */
package com.evvenor.tuiyijunren.ui.widget

import androidx.lifecycle.MutableLiveData
import java.util.Date

class DateLiveData(val title: String) : MutableLiveData<Date>() {
    var dateIncludeDay = false
    var must = false
    val listener: OnDateValueChangeListener = DateLiveDateListener(this)
    var enable = true
    var visible = true
}
