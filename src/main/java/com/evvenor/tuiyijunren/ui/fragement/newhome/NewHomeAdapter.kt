/*
 * Feeds the home screen's RecyclerView from one mixed list of HomeEntity rows. Each row is drawn
 * by a matching view holder type. getItemViewType maps each entity's class to an integer code.
 * onCreateViewHolder turns that code into an inflated data-binding layout and its holder.
 * onBindViewHolder then casts the row back to the entity type that holder expects. The list is
 * replaced as a whole by refresh. uploadCity and syncNewMessageStatus change the top-bar entity in
 * place and redraw every row. Clicks on the grid and notification-list rows go to the supplied
 * listener as HomeClickEvent subclasses.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.databinding.ItemHomeBannerBinding
import com.evvenor.tuiyijunren.databinding.ItemHomeGridServicesBinding
import com.evvenor.tuiyijunren.databinding.ItemHomeHorizontalServicesBinding
import com.evvenor.tuiyijunren.databinding.ItemHomeNotificationListBinding
import com.evvenor.tuiyijunren.databinding.ItemHomeTopBarBinding
import com.evvenor.tuiyijunren.databinding.ItemHomeTopNotificationBinding
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeBannerEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeGridServiceEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeHorizontalServiceEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeNotificationListEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopNotificationEntity
import com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders.HomeBannerViewHolder
import com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders.HomeGridServiceViewHolder
import com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders.HomeHorizontalServiceViewHolder
import com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders.HomeNotificationListViewHolder
import com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders.HomeTopBarViewHolder
import com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders.HomeTopNotificationViewHolder

/**
 * View type codes only need to be distinct from each other. RecyclerView keeps separate pools of
 * recycled holders for each code, so a holder is reused only for rows of the same kind.
 */
private const val TYPE_HOME_TOP = 1

private const val TYPE_HOME_GRID_SERVICE = 2

private const val TYPE_HOME_TOP_NOTIFICATION = 3

private const val TYPE_HOME_HORIZONTAL_SERVICE = 4

private const val TYPE_HOME_NOTIFICATION_LIST = 5

private const val TYPE_HOME_BANNER = 6

class NewHomeAdapter(
    private val listener: OnHomeItemClickListener,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's single source of rows; position N in the RecyclerView is items[N].
     */
    private val items = mutableListOf<HomeEntity>()

    /**
     * Returns the backing list itself, not a copy, so callers see every later refresh or in-place
     * edit.
     */
    val dataList: List<HomeEntity>
        get() = items

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(datas: List<HomeEntity>) {
        items.clear()
        items.addAll(datas)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun uploadCity(city: String) {
        Log.d("TestLocation", "uploadCity: $city")
        // This does nothing until refresh has supplied rows. It also does nothing when no
        // HomeTopEntity is present.
        if (items.isEmpty()) return
        val entity = items.firstOrNull { it is HomeTopEntity } as? HomeTopEntity ?: return
        // The first top entity is changed in place. The change becomes visible only through the
        // notifyDataSetChanged call, which rebinds every row.
        entity.city = city
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun syncNewMessageStatus(newMessage: Boolean) {
        // Follows the same lookup as uploadCity. Only the first HomeTopEntity receives the flag,
        // and an empty list or a list with no top entity leaves the call without effect.
        if (items.isEmpty()) return
        val entity = items.firstOrNull { it is HomeTopEntity } as? HomeTopEntity ?: return
        entity.newMessage = newMessage
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The type checks run in this order. Any entity outside the six listed classes throws, so
        // every entity passed to refresh must be one of them.
        val entity = items[position]
        return when (entity) {
            is HomeTopEntity -> TYPE_HOME_TOP
            is HomeGridServiceEntity -> TYPE_HOME_GRID_SERVICE
            is HomeTopNotificationEntity -> TYPE_HOME_TOP_NOTIFICATION
            is HomeHorizontalServiceEntity -> TYPE_HOME_HORIZONTAL_SERVICE
            is HomeNotificationListEntity -> TYPE_HOME_NOTIFICATION_LIST
            is HomeBannerEntity -> TYPE_HOME_BANNER
            else -> throw RuntimeException("no this home entity type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each code produced by getItemViewType maps to exactly one layout and holder class. That
        // pairing is what keeps the casts in onBindViewHolder from failing.
        return when (viewType) {
            TYPE_HOME_TOP -> {
                // The layout is inflated with attachToParent set to false because RecyclerView
                // attaches the item view itself.
                val binding: ItemHomeTopBarBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_top_bar,
                    parent,
                    false
                )
                HomeTopBarViewHolder(binding)
            }

            TYPE_HOME_GRID_SERVICE -> {
                val binding: ItemHomeGridServicesBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_grid_services,
                    parent,
                    false
                )
                // Tapping the grid holder's action creates a new AllServicesClickEvent and hands
                // it to the listener.
                HomeGridServiceViewHolder(binding) {
                    listener.onClick(AllServicesClickEvent())
                }
            }

            TYPE_HOME_TOP_NOTIFICATION -> {
                val binding: ItemHomeTopNotificationBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_top_notification,
                    parent,
                    false
                )
                HomeTopNotificationViewHolder(binding)
            }

            TYPE_HOME_HORIZONTAL_SERVICE -> {
                val binding: ItemHomeHorizontalServicesBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_horizontal_services,
                    parent,
                    false
                )
                HomeHorizontalServiceViewHolder(binding)
            }

            TYPE_HOME_NOTIFICATION_LIST -> {
                val binding: ItemHomeNotificationListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_notification_list,
                    parent,
                    false
                )
                // The "more" action in the notification list is forwarded to the listener as a new
                // JunRenMoreClickEvent.
                HomeNotificationListViewHolder(binding) {
                    listener.onClick(JunRenMoreClickEvent())
                }
            }

            TYPE_HOME_BANNER -> {
                val binding: ItemHomeBannerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_banner,
                    parent,
                    false
                )
                // This is the only holder that receives the adapter's LifecycleOwner.
                HomeBannerViewHolder(binding, lifecycleOwner)
            }

            else -> throw RuntimeException("no this view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class stands in for the row's type. For example, with items set to
        // [HomeTopEntity, HomeBannerEntity], position 1 gives code 6 and a HomeBannerViewHolder,
        // and the row is bound as a HomeBannerEntity.
        when (holder) {
            is HomeTopBarViewHolder -> holder.bind(items[position] as HomeTopEntity)
            is HomeGridServiceViewHolder -> holder.bind(items[position] as HomeGridServiceEntity)
            is HomeTopNotificationViewHolder -> holder.bind(items[position] as HomeTopNotificationEntity)
            is HomeHorizontalServiceViewHolder -> holder.bind(items[position] as HomeHorizontalServiceEntity)
            is HomeNotificationListViewHolder -> holder.bind(items[position] as HomeNotificationListEntity)
            is HomeBannerViewHolder -> holder.bind(items[position] as HomeBannerEntity)
        }
    }

    override fun getItemCount(): Int {
        // The count always matches the rows last passed to refresh, since only refresh changes the
        // list's size.
        return items.size
    }
}
