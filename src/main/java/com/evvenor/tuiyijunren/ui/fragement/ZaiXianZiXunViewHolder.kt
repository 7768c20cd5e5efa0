/*
 * Binds one consultation-room list item. The title shows the room's consultType, and the subtitle
 * and icon are chosen from that same type by fixed mappings. Clicks forward the bound room to the
 * callback given at construction.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvenor.tuiyijunren.R

/**
 * 视图持有者类，用于管理列表项的视图
 */
 class ZaiXianZiXunViewHolder(
    view: View,
    private val onZiXunItemClick: (ZaiXianZiXunRoom) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val titleTv = view.findViewById<TextView>(R.id.zaixian_zixun_title_tv)
    private val subTitleTv = view.findViewById<TextView>(R.id.zaixian_zixun_subtitle_tv)
    private val iconIv = view.findViewById<ImageView>(R.id.zaixian_zixun_icon_iv)
    /**
     * Set only in bind, so a click before the first bind throws
     * UninitializedPropertyAccessException; the listener added once in init reads the current
     * value, so a recycled holder reports the room bound most recently.
     */
    private lateinit var room: ZaiXianZiXunRoom

    init {
        itemView.setOnClickListener {
            onZiXunItemClick(room)
        }
    }

    fun bind(room: ZaiXianZiXunRoom) {
        this.room = room
        titleTv.text = room.consultType

        // Several types share a subtitle, for example "优待证" and "建档立卡"; any unmatched type repeats
        // consultType as its subtitle.
        subTitleTv.text = when (room.consultType) {
            "优待证" -> "办理咨询"
            "其他服务" -> "其他咨询"
            "就业创业" -> "教育培训"
            "建档立卡" -> "办理咨询"
            "拥军优抚" -> "褒扬纪念"
            "政策法规" -> "咨询解读"
            "移交安置" -> "军休服务"
            "自主择业" -> "逐月领取退役金"
            else -> room.consultType
        }

        // "其他服务" has a subtitle case but no icon case, so it gets the fallback icon, as unknown
        // types do.
        iconIv.setImageResource(
            when (room.consultType) {
                "优待证" -> R.drawable.ic_xinfangjiedai_zaixian
                "就业创业" -> R.drawable.ic_jiuyechuangye_zaixian
                "建档立卡" -> R.drawable.ic_jiandanglika_zaixian
                "拥军优抚" -> R.drawable.ic_yongjunyoufu_zaixian
                "政策法规" -> R.drawable.ic_zhengce_zixun_zaixian
                "移交安置" -> R.drawable.ic_yijiaoanzhi_zaixian
                "自主择业" -> R.drawable.ic_zeyejunzhuan_zaixian
                else -> R.drawable.ic_qitafuwu_zaixian
            }
        )
    }
}
