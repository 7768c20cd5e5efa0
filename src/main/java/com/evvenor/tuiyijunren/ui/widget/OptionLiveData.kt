/*
 * Holds a form field's chosen string as LiveData, together with its title, flags and option
 * sources that the binding adapters hand to an OptionView. The listeners write user changes back
 * into this same LiveData.
 */
package com.evvenor.tuiyijunren.ui.widget

import androidx.lifecycle.MutableLiveData

import com.evvenor.tuiyijunren.tools.FieldCodeLoader

class OptionLiveData(
    val title:String,
    val options:List<String>? = null,
    val optionFactory: OptionFactory? = null,
    val addressOptionFactory: AddressOptionFactory? = null,
    val optionLoader:OptionLoader? = null,
    var fieldCode:String? = null) : MutableLiveData<String>() {

    var must = false

    val listener: OnOptionValueChangeListener = OptionLiveDateListener(this)
    val listener1: OnAddressValueChangeListener = AddressLiveDateListener(this)
    var enable = true

    var visible = true

    /**
     * Looks up a class description for the current value through optionLoader, returning fieldCode
     * when the lookup gives null.
     */
    fun findFieldCode() = (optionLoader as FieldCodeLoader).findClassDesc(value) ?: fieldCode


}
