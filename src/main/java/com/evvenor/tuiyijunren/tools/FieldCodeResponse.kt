package com.evvenor.tuiyijunren.tools

/**
 * metadata/class/tree 的返回：obj 为字典项列表
 */
data class FieldCodeResponse(
    var success: Boolean? = null,
    var status: String? = null,
    var msg: String? = null,
    var obj: List<FieldCode>? = null
)
