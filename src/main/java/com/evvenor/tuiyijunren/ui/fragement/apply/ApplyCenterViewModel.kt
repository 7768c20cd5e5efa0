/*
 * Links the paging base class to ApplyCenterRepository and supplies the Gson type
 * PageResponse<ApplyBean>, built with an anonymous TypeToken subclass so the generic argument is
 * kept at runtime.
 */
package com.evvenor.tuiyijunren.ui.fragement.apply

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.paging.IPagingRepository
import com.evvenor.tuiyijunren.paging.PagingViewModel
import java.lang.reflect.Type

class ApplyCenterViewModel:PagingViewModel<ApplyBean>() {
    override fun getType():Type = object:TypeToken<PageResponse<ApplyBean>>(){}.type

    override fun createPagingRepository(): IPagingRepository<ApplyBean> {
        // Each call creates a new repository, and each repository has its own page counter.
        return ApplyCenterRepository()
    }
}
