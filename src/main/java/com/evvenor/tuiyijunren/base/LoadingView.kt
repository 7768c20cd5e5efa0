/*
 * Contract for anything that can display or hide a loading indicator.
 */
package com.evvenor.tuiyijunren.base

interface LoadingView {
    fun showLoading(show: Boolean)
}
