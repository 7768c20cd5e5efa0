/*
 * Shows a fixed QR code page: the layout comes from getLayoutId, and once the view is created the
 * page title and the back button are set up in code.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentWechatQrcodeBinding

/**
 * 微信公众号：显示公众号二维码，从关于我们打开。
 */
class WeChatQrCodeFragment : BindingFragment<FragmentWechatQrcodeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_wechat_qrcode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<android.widget.TextView>(R.id.tv_main_title).text = "微信公众号"
        // 返回
        view.findViewById<View>(R.id.img_back).setOnClickListener { requireActivity().finish() }
    }
}
