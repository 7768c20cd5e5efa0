/*
 * Builds the ordered list of home page sections. It starts six requests at once inside one
 * coroutine scope, then awaits them in a fixed order, so the section order never depends on which
 * reply arrives first. Five requests go through listing, a paged POST that turns any error into an
 * empty list. The sixth, junRenFengCai, chains two GETs through getJson. Both helpers bridge
 * callback-style OkHttpManager calls into suspend functions by way of a CompletableDeferred.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome

import android.util.Log
import com.evvenor.tuiyijunren.bean.Doclist
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.TongzhiBean
import com.evvenor.tuiyijunren.bean.home.ServiceBean
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.MessageStatusHelper
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.fragement.JunRenFengCaiFenLeiListData
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeBanner
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeBannerEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeGridServiceEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeHorizontalServiceEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeMenu
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeNotificationListEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopNotificationEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.JunRenFengCaiListData
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

private const val LOG_TAG = "NewHomeRepository"
/**
 * Each listing path is appended to this base.
 */
private const val HOST = "http://203.0.113.10:8772/tyjrjypx"

/** 军人风采分类（与 JunRenFengCaiFenLeiFragment 同一个地址） */
private const val JUNREN_FENLEI_URL = "http://portal.example/sjwy/jrfc_sj/appjson_7635.json"

/** 首页展示的军人风采条数 */
private const val JUNREN_COUNT = 3

/** 首页网格服务数：两行四列，最后一格是“全部” */
private const val GRID_COUNT = 7

/**
 * 首页数据：顶栏（菜单）、轮播图、通知公告、服务网格、横向服务、军人风采，各取各的接口并行请求。
 * 某一块取不到或为空时不显示该块，顶栏总在第一位。
 */
class NewHomeRepository {

    /**
     * All async blocks start before the first await, so the requests overlap instead of running
     * one after another.
     */
    suspend fun getHomeList(): List<HomeEntity> = coroutineScope {
        val menus = async {
            // Size 999 with no sort rule asks for up to 999 menus in one page; with null sortProps
            // the pager gets no sortProps key.
            listing<HomeMenu>("/zenggu/appmenu/listing", object : TypeToken<PageResponse<HomeMenu>>() {}.type,
                emptyMap(), 999, null)
        }
        val banners = async {
            listing<HomeBanner>("/zenggu/appbanner/listing", object : TypeToken<PageResponse<HomeBanner>>() {}.type,
                emptyMap(), 10, sortBy("seqencing", true))
        }
        val notices = async {
            listing<TongzhiBean>("/zenggu/notice/listing", object : TypeToken<PageResponse<TongzhiBean>>() {}.type,
                mapOf("type" to "通知公告"), 10, sortBy("createTime", false))
        }
        // Two rows of four make eight cells and one of them is the "all" cell, so GRID_COUNT is 7
        // services, ordered by seqencing ascending.
        val gridServices = async {
            listing<ServiceBean>("/zenggu/servicedetails/listing", object : TypeToken<PageResponse<ServiceBean>>() {}.type,
                mapOf("menuLevel" to "二级"), GRID_COUNT, sortBy("seqencing", true))
        }
        // 最新上线的服务
        val newServices = async {
            // Same endpoint and filter as the grid, but 10 items ordered by createTime with
            // ascending false, so the two sections may show the same services.
            listing<ServiceBean>("/zenggu/servicedetails/listing", object : TypeToken<PageResponse<ServiceBean>>() {}.type,
                mapOf("menuLevel" to "二级"), 10, sortBy("createTime", false))
        }
        val junren = async { junRenFengCai() }

        val list = ArrayList<HomeEntity>()
        // The top entity is added first on every call, even when the menu request failed and its
        // list is empty. newMessage is read once while the list is built.
        list.add(HomeTopEntity().apply {
            homeMenus.addAll(menus.await())
            newMessage = MessageStatusHelper.hasNewMessage()
        })
        // Each later section is added only when its list is non-empty, so a failed request drops
        // that section. For example, no banners but three notices gives top, notification, and so
        // on.
        banners.await().takeIf { it.isNotEmpty() }?.let { list.add(HomeBannerEntity(it)) }
        notices.await().takeIf { it.isNotEmpty() }?.let { list.add(HomeTopNotificationEntity(it)) }
        gridServices.await().takeIf { it.isNotEmpty() }?.let { list.add(HomeGridServiceEntity(it.toMutableList())) }
        newServices.await().takeIf { it.isNotEmpty() }?.let { services ->
            // 横向服务卡片按非空图标处理，无图标时后台给空串
            services.forEach { if (it.icon == null) it.icon = "" }
            list.add(HomeHorizontalServiceEntity(services))
        }
        junren.await().takeIf { it.isNotEmpty() }?.let { list.add(HomeNotificationListEntity(it)) }
        list
    }

    /**
     * Builds the one-rule sort list the pager expects, e.g. sortBy("createTime", false) gives
     * [{key: createTime, value: false}].
     */
    private fun sortBy(key: String, ascending: Boolean): List<Map<String, Any>> =
        listOf(mapOf("key" to key, "value" to ascending))

    /** 分页列表第一页；失败时为空列表 */
    private suspend fun <T> listing(
        path: String,
        type: Type,
        entity: Map<String, Any>,
        size: Int,
        sortProps: List<Map<String, Any>>?
    ): List<T> {
        // The coroutine suspends on await until a callback completes the deferred. Success without
        // data and onError both complete it with an empty list, so a failed request yields an
        // empty list rather than an exception.
        val deferred = CompletableDeferred<List<T>>()
        val pager = HashMap<String, Any>()
        pager["current"] = 1
        pager["size"] = size
        sortProps?.let { pager["sortProps"] = it }
        val params = HashMap<String, Any>()
        params["entity"] = HashMap(entity)
        params["pager"] = pager
        // The explicit Type carries the full PageResponse<T> generic, which erasure would
        // otherwise lose inside this non-reified function.
        OkHttpManager.getInstance().postJson(HOST + path, params, object : PagingResponseCallback<T>(type) {
            override fun onSucceed(data: PagingListData<T>?) {
                deferred.complete(data?.dataList ?: emptyList())
            }

            override fun onError(message: String?) {
                Log.d(LOG_TAG, "$path onError: $message")
                deferred.complete(emptyList())
            }

            override fun getTag(): String = LOG_TAG
        })
        return deferred.await()
    }

    /** 军人风采：第一个分类的最新几条 */
    private suspend fun junRenFengCai(): List<Doclist> {
        val fenlei = getJson(JUNREN_FENLEI_URL, JunRenFengCaiFenLeiListData::class.java)
        val url = fenlei?.chinallist?.firstOrNull()?.chinalpuburl ?: return emptyList()
        val data = getJson(url, JunRenFengCaiListData::class.java)
        return data?.doclist.orEmpty().take(JUNREN_COUNT)
    }

    private suspend fun <T> getJson(url: String, clazz: Class<T>): T? {
        // Whichever callback fires first settles the deferred; later complete calls return false
        // and are ignored. A RuntimeException from parsing is logged and reported as null, as are
        // transport errors, so the caller only handles null.
        val deferred = CompletableDeferred<T?>()
        OkHttpManager.getInstance().get(url, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, result: String?) {
                deferred.complete(
                    try {
                        GsonUtil.GsonToBean(result, clazz)
                    } catch (e: RuntimeException) {
                        Log.e(LOG_TAG, "getJson: $url", e)
                        null
                    }
                )
            }

            override fun onError(call: Call?, e: IOException?) {
                deferred.complete(null)
            }

            override fun onComplete(msg: String?) {
                deferred.complete(null)
            }
        })
        return deferred.await()
    }
}
