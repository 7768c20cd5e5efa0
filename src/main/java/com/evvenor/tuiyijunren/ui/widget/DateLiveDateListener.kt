/*
 * Pushes each changed date into the wrapped LiveData through postValue, so it can be called off
 * the main thread. Observers receive the value later, on the main thread.
 */
package com.evvenor.tuiyijunren.ui.widget

import androidx.lifecycle.MutableLiveData
import java.util.Date

class DateLiveDateListener(private val liveDate: MutableLiveData<Date>) : OnDateValueChangeListener {
    override fun onChange(value: Date) {
        liveDate.postValue(value)
    }
}
