/*
 * Supplies a fixed option list and the text shown when it has none.
 */
package com.evvenor.tuiyijunren.ui.widget

/**
 * 选项构建类，用于构建选项数据，提供展示
 */
interface OptionFactory {

    fun buildOptions():List<String>

    fun noOptionTip():String

}
