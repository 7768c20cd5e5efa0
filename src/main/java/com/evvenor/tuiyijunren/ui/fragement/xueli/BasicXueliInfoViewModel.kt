/*
 * Holds the form state for basic education details. This is an education-level option field whose
 * choices come from a FieldCodeLoader, three free-text fields, the certificate hint text and
 * image, and the chosen ID photos.
 */
package com.evvenor.tuiyijunren.ui.fragement.xueli

import androidx.lifecycle.MutableLiveData

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.evvenor.tuiyijunren.base.BaseViewModel
import com.evvenor.tuiyijunren.tools.FieldCodeLoader
import com.evvenor.tuiyijunren.ui.widget.EditLiveData
import com.evvenor.tuiyijunren.ui.widget.OptionLiveData

class BasicXueliInfoViewModel : BaseViewModel() {

    /*文化程度*/
    val wenhuachengdu = OptionLiveData(
        "文化程度",
        optionLoader = object : FieldCodeLoader("1601131531964477441") {
            // postValue lets the loader toggle the shared loading state from any thread.
            override fun showLoading(show: Boolean) = loading.postValue(show)
        }
    )

    /*毕业院校*/
    val biyeyuanxiao = EditLiveData("毕业院校")

    /*专业*/
    val zhuanye = EditLiveData("专业")

    /*获取证书*/
    val huoquzhengshu = EditLiveData("获取证书")

    /*证书的内容*/
    var zhengshuResult = MutableLiveData<String>("请上传毕业证、学位证、退役证等")
    //图片
    var zhengshuResultImg: String? = null

    //身份证图片路径
    var shenfenImagePath:ArrayList<Photo>? = null
}
