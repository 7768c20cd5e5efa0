/*
 * Declares ten no-argument actions that JiuyeChuangyeFragment implements and assigns to its
 * binding's click variable.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

interface JiuyeChuangyeListener {
    fun peixunyiyuan()
    fun jiuyexinxi()
    fun chuangyexinxi()
    fun peixunxinxi()
    fun wodepeixun()
    fun peixundaka()
    fun banjiguanli()
    fun zhaopinxinxi()
    fun jianlizhongxin()
    fun qiuzhijinzhan()
}
