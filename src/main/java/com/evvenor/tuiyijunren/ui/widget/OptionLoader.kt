/*
 * Contract for options fetched in a coroutine, with loading and new-value callbacks.
 */
package com.evvenor.tuiyijunren.ui.widget

interface OptionLoader {

    suspend fun loadOptions():List<String>

    fun noOptionTip():String

    fun showLoading(show:Boolean)

    fun onNewValue(value:String)

}
