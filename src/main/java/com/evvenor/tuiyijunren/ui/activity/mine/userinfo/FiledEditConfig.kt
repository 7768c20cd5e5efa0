/*
 * Holds a field's name, its optional current value and optional choice list.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.userinfo

data class FiledEditConfig(val fieldName: String, val filedOldValue: String? = null, val filedOptions: List<String>? = null)
