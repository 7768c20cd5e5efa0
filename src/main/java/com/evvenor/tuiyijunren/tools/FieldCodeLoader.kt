package com.evvenor.tuiyijunren.tools

import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.widget.OptionLoader
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

/**
 * 从字典接口（metadata/class/tree）按 parentId 加载选项：选项显示 className，
 * 提交时用 findClassDesc 取回对应的 classDesc。子类只需实现 showLoading。
 */
abstract class FieldCodeLoader(private val parentId: String) : OptionLoader {

    /** 最近一次加载到的字典项 */
    @Volatile
    var fieldCodes: List<FieldCode> = emptyList()
        private set

    override suspend fun loadOptions(): List<String> {
        val result = CompletableDeferred<List<String>>()
        try {
            OkHttpManager.getInstance().postJson(
                "http://203.0.113.10:8772/tyjrjypx/metadata/class/tree",
                mapOf<Any, Any>("parentId" to parentId),
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, response_str: String?) {
                        showLoading(false)
                        val codes = try {
                            Gson().fromJson(response_str, FieldCodeResponse::class.java)?.obj
                        } catch (e: Exception) {
                            null
                        } ?: emptyList()
                        fieldCodes = codes
                        result.complete(codes.map { it.className ?: "" })
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        showLoading(false)
                        result.complete(emptyList())
                    }

                    override fun onComplete(msg: String?) {
                        showLoading(false)
                        result.complete(emptyList())
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            showLoading(false)
            result.complete(emptyList())
        }
        return result.await()
    }

    override fun noOptionTip(): String = "没有可选项"

    override fun onNewValue(value: String) {
    }

    /**
     * 选中文字（className）对应的 classDesc；没有加载过或找不到时为 null
     */
    fun findClassDesc(className: String?): String? =
        fieldCodes.firstOrNull { it.className == className }?.classDesc
}
