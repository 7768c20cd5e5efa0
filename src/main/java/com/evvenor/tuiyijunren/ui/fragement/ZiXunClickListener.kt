/*
 * Callback contract reporting a clicked consultation's channel name and ID.
 */
package com.evvenor.tuiyijunren.ui.fragement

/**
 * 咨询项点击回调接口
 */
interface ZiXunClickListener {
    fun onClick(channelName: String, channelId: String)
}
