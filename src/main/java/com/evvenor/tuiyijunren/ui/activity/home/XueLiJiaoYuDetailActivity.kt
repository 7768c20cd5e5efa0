/*
 * Shows the HTML string from the "content" intent extra as styled text under a fixed title.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import android.os.Bundle
import android.text.Html
import android.widget.TextView

import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.DSBaseActivity

/**
 * 学历教育详情页面
 */
class XueLiJiaoYuDetailActivity : DSBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#FFFFFFFF")
        setContentView(R.layout.activity_xue_li_jiao_yu_detail)
        initTitleView()
        setTitle("学历教育")
        val contentView = findViewById<TextView>(R.id.xueli_jiaoyu_content_tv)
        val content =  intent.getStringExtra("content")
        // A missing extra is replaced by an empty string, so the view just shows nothing.
        contentView.text = Html.fromHtml(content?:"")
    }
}
