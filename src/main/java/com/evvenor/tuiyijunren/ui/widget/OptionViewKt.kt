/*
 * Data binding adapters that set up an OptionView from LiveData holders or push single values into
 * it. Each holder adapter picks the view's type first (edit 0, option 1, date 2, address pair 3,
 * address 3/4 type 4), then copies the title, required flag, enabled or visible flags and any
 * option sources. It finishes by registering the holder's listener, so user edits flow back into
 * that LiveData. The value adapters only forward the bound value to the matching setter.
 */
@file:JvmName("OptionViewKt")

package com.evvenor.tuiyijunren.ui.widget

import android.view.View
import androidx.databinding.BindingAdapter

import java.util.Date
import java.util.regex.Pattern

@BindingAdapter("bindShow")
fun OptionView.bindShow(show: Boolean?) {
    // Applied 100 ms later on the view's handler; quick successive calls all run in order, so the
    // last one wins, and null counts as hidden.
    postDelayed({ visibility = if (show == true) {View.VISIBLE} else {View.GONE} },100)
}

@BindingAdapter("bindShowString")
fun OptionView.bindShowString(show: String?) {
    // Only the exact string 是 shows the view; null or any other text hides it.
    postDelayed({ visibility = if (show == "是") {View.VISIBLE} else {View.GONE} },100)
}

@BindingAdapter("bindOptionValue")
fun OptionView.bindOptionValue(value:String?) {
    setOptionValue(value)
}

@BindingAdapter("bindDateValue")
fun OptionView.bindDateValue(date: Date?) {
    setDateValue(date)
}

@BindingAdapter("bindEditValue")
fun OptionView.bindEditValue(value:String?) {
    setEditValue(value)
}

@BindingAdapter("bindAddress1Value")
fun OptionView.bindAddress1Value(value:String?) {
    setAddress1Value(value)
}

@BindingAdapter("bindAddress2Value")
fun OptionView.bindAddress2Value(value:String?) {
    setAddress2Value(value)
}

@BindingAdapter("bindAddress1LiveData")
fun OptionView.bindAddress1LiveData(liveData:OptionLiveData) {

    setType(3)

    // The view's list is replaced only when the holder has one, otherwise any earlier list stays.
    liveData.options?.let { address1Options = it }

    liveData.optionFactory?.let { setAddress1OptionFactory(it) }

    setMust(liveData.must)

    setTitle(liveData.title)

    setEnable(liveData.enable)

    // This listener posts the user's pick back into the same OptionLiveData.
    setOnaddress1ValueChangeListener(liveData.listener)

}


@BindingAdapter("bindAddress2LiveData")
fun OptionView.bindAddress2LiveData(liveData:OptionLiveData) {

    setType(3)

    liveData.options?.let { address2Options = it }

    liveData.optionFactory?.let { setAddress2OptionFactory(it) }

    setMust(liveData.must)

    setEnable(liveData.enable)

    setOnaddress2ValueChangeListener(liveData.listener)

}

@BindingAdapter("bindAddress3LiveData")
fun OptionView.bindAddress3LiveData(liveData:OptionLiveData) {

    setType(4)

    // With a null addressOptionFactory none of these three steps run and the view keeps its
    // earlier lists.
    liveData.addressOptionFactory?.let { address3Options = it.buildOptions1() }
    liveData.addressOptionFactory?.let { address4Options = it.buildOptions2() }
    liveData.addressOptionFactory?.let { setAddress4OptionFactory(it) }

    setTitle(liveData.title)

    setMust(liveData.must)

    setEnable(liveData.enable)

    // Uses the address listener rather than the option listener used by the other address
    // adapters.
    setOnaddress3ValueChangeListener(liveData.listener1)

}

@BindingAdapter("bindOptionLiveData")
fun OptionView.bindOptionLiveData(liveData:OptionLiveData) {

    setType(1)

    liveData.options?.let { setOptions(it) }

    liveData.optionFactory?.let { setOptionFactory(it) }

    liveData.optionLoader?.let { setOptionLoader(it) }

    setMust(liveData.must)

    setTitle(liveData.title)

    setEnable(liveData.enable)

    setVisible(liveData.visible)

    setOnOptionValueChangeListener(liveData.listener)

}

@BindingAdapter("bindDateLiveData")
fun OptionView.bindDateLiveData(liveData:DateLiveData) {

    setDateIncludeDay(liveData.dateIncludeDay)

    setMust(liveData.must)

    setType(2)

    setTitle(liveData.title)

    setVisible(liveData.visible)

    setOnDateValueChangeListener(liveData.listener)

}

@BindingAdapter("bindEditLiveData")
fun OptionView.bindEditLiveData(liveData:EditLiveData) {

    setMust(liveData.must)

    setType(0)

    setTitle(liveData.title)

    setVisible(liveData.visible)

    setEnable(liveData.enable)

    setEditHint(liveData.hint)

    setEditValueCheck(liveData.check)

    setOnEditValueChangeListener(liveData.listener)

}

/**
 * [0-9]* also matches the empty string, so "" gives true, "0123" true, "12a" false and null false.
 */
fun isNumeric(str: String?): Boolean {
    val pattern: Pattern = Pattern.compile("[0-9]*")
    return str != null && pattern.matcher(str).matches()
}
