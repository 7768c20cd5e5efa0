/*
 * Supplies a flat list of first-level address options and a nested list of second-level options.
 */
package com.evvenor.tuiyijunren.ui.widget

interface AddressOptionFactory {
    abstract fun buildOptions1(): List<String>
    abstract fun buildOptions2(): List<List<String>>
}
