/*
 * Loads meeting options by delegating to fetchCityOptions on the fragment.
 */
package com.evvenor.tuiyijunren.ui.fragement

internal suspend fun ZaiXianZiXunFragment.loadMeetingOptions(): List<CityConfig> = fetchCityOptions()
