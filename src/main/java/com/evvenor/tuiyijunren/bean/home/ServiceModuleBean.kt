package com.evvenor.tuiyijunren.bean.home

/**
 * 服务模块数据类
 */
data class ServiceModuleBean(
    val name: String,            // 模块名称
    val icon: String,            // 模块图标
    val items: List<ServiceBean>,  // 模块中包含的服务列表
    val order: Int               // 模块显示顺序
)
