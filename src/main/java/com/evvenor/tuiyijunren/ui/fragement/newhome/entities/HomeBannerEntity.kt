/*
 * Home list item carrying the banner entries for the carousel.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

data class HomeBannerEntity(val banners:List<HomeBanner>):HomeEntity
