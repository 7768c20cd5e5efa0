/*
 * Shows twenty-one filter options as a horizontal row, restores the selected filter and each
 * filter's level from a saved model when the fragment is created, and passes level changes to
 * EffectUtils.setFilterEffectConfig. A tap on a row changes the selection, records type and level
 * in filterSaveModel, and asks the activity-scoped EffectViewModel to show or hide the seekbar and
 * set its progress. Progress coming back from that view model updates the selected item and the
 * model, which is handed to EffectUtils in onDestroy. Unlike the beauty list, the model keeps a
 * single current effectLevel next to the per-type map, and "show original" switches to FilterNone
 * instead of zeroing the selected type. As in the beauty fragment, a visibility hint that arrives
 * before the view exists is deferred and replayed at the end of onViewCreated.
 */
package com.jalrovik.uisdk.effect.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovik.uisdk.R;
import com.jalrovik.uisdk.effect.EffectUtils;
import com.jalrovik.uisdk.effect.EffectViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class FilterEffectFragment extends Fragment {
    private static final String TAG = "FilterEffectFragment";
    private final Logger logger = Logger.getLogger(TAG);

    private final List<FilterEffectItem> itemList = new ArrayList<>();
    private RecyclerView rvEffect;
    /**
     * Set by both onAttach overloads through a cast, so the host must be an AppCompatActivity or
     * attaching throws ClassCastException.
     */
    private AppCompatActivity hostActivity;

    private EffectViewModel effectViewModel;
    private FilterEffectSaveModel filterSaveModel;

    /**
     * The one item whose selected flag is true; it is compared by reference in the click handler
     * and read by both observers.
     */
    private FilterEffectItem lastSelectItem;


    /**
     * viewLoaded marks the end of onViewCreated; waitingUiLoaded records a visible hint received
     * before then.
     */
    private boolean viewLoaded = false;
    private boolean waitingUiLoaded = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = (AppCompatActivity) context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        hostActivity = (AppCompatActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to hostActivity, so every component asking the same activity gets this instance;
        // onAttach must already have run.
        effectViewModel = new ViewModelProvider(hostActivity, new ViewModelProvider.NewInstanceFactory()).get(EffectViewModel.class);

        // Index 0 must stay FilterNone, since seekbar visibility and the adapter's icon swap both
        // key on position 0. FilterNone starts at 0 and Retro at 100; the three-argument entries
        // get the default 60. FilterNone's icon here is only the unfocused variant; the adapter
        // picks the focused one when it is selected.
        itemList.add(new FilterEffectItem("FilterNone", R.string.str_effect_beauty_none, R.drawable.ic_effect_none_un_focus, 0));
        itemList.add(new FilterEffectItem("Concise", R.string.str_effect_filter_laconic, R.drawable.ic_effect_laconic));
        itemList.add(new FilterEffectItem("Natural", R.string.str_effect_filter_natural, R.drawable.ic_effect_natural));
        itemList.add(new FilterEffectItem("Exquisite", R.string.str_effect_filter_exquisite, R.drawable.ic_effect_exquisite));
        itemList.add(new FilterEffectItem("Peaceful", R.string.str_effect_filter_peaceful, R.drawable.ic_effect_peaceful));
        itemList.add(new FilterEffectItem("Soft", R.string.str_effect_filter_soft, R.drawable.ic_effect_soft));
        itemList.add(new FilterEffectItem("LightLuxury", R.string.str_effect_filter_light_luxury, R.drawable.ic_effect_light_luxury));
        itemList.add(new FilterEffectItem("Youth", R.string.str_effect_filter_youth, R.drawable.ic_effect_youth));
        itemList.add(new FilterEffectItem("Rain", R.string.str_effect_filter_after_rain, R.drawable.ic_effect_after_rain));
        itemList.add(new FilterEffectItem("Campus", R.string.str_effect_filter_campus, R.drawable.ic_effect_campus));
        itemList.add(new FilterEffectItem("Warmth", R.string.str_effect_filter_enthusiasm, R.drawable.ic_effect_enthusiasm));
        itemList.add(new FilterEffectItem("Refreshing", R.string.str_effect_filter_fresh, R.drawable.ic_effect_fresh));
        itemList.add(new FilterEffectItem("Galaxy", R.string.str_effect_filter_galaxy, R.drawable.ic_effect_galaxy));
        itemList.add(new FilterEffectItem("Pure", R.string.str_effect_filter_clear, R.drawable.ic_effect_clear));
        itemList.add(new FilterEffectItem("Dawn", R.string.str_effect_filter_morning, R.drawable.ic_effect_morning));
        itemList.add(new FilterEffectItem("Dream", R.string.str_effect_filter_dream, R.drawable.ic_effect_dream));

        itemList.add(new FilterEffectItem("Highlight", R.string.str_effect_filter_highlight, R.drawable.ic_effect_highlight));
        itemList.add(new FilterEffectItem("Elegant", R.string.str_effect_filter_elegant, R.drawable.ic_effect_elegant));
        itemList.add(new FilterEffectItem("Nostalgia", R.string.str_effect_filter_replacement, R.drawable.ic_effect_replacement));
        itemList.add(new FilterEffectItem("Dark", R.string.str_effect_filter_dark_tone, R.drawable.ic_effect_dark_tone));
        itemList.add(new FilterEffectItem("Retro", R.string.str_effect_filter_old_film, R.drawable.ic_effect_old_film, 100));

        // Saved levels override the defaults per type. A saved effectType that matches no entry
        // leaves lastSelectItem null and falls through to the default below.
        filterSaveModel = EffectUtils.getSavedFilterSaveModel();
        if (filterSaveModel != null) {
            for (FilterEffectItem filterEffectItem : itemList) {
                if (filterEffectItem.filterType.equals(filterSaveModel.effectType)) {
                    lastSelectItem = filterEffectItem;
                }

                // Example: a map entry "Soft" -> 80 starts Soft at 80 instead of 60; types without
                // an entry keep their constructor level.
                Integer filterLevel = filterSaveModel.effectLevelMap.get(filterEffectItem.filterType);
                if (filterLevel != null) {
                    filterEffectItem.filterLevel = filterLevel;
                }
            }
        } else {
            logger.info("getSavedFilterSaveModel == null");
            filterSaveModel = new FilterEffectSaveModel();
        }

        // Fallback to FilterNone, which also records its level 0 as effectLevel so that onDestroy
        // saves a consistent pair.
        if (lastSelectItem == null) {
            lastSelectItem = itemList.get(0);
            filterSaveModel.effectType = lastSelectItem.filterType;
            filterSaveModel.effectLevel = lastSelectItem.filterLevel;
        }
        lastSelectItem.selected = true;

        logger.info("init, effectType: " + lastSelectItem.filterType + ", filterLevel: " + lastSelectItem.filterLevel);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against
        // container.
        return inflater.inflate(R.layout.fragment_effect, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When made visible with the view built, syncs seekbar visibility and progress, then scrolls
     * to the selection; rvEffect is only touched once viewLoaded guarantees it is set. Becoming
     * invisible does nothing beyond the super call.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (viewLoaded) {
                waitingUiLoaded = false;

                // Example: Natural at index 2 with level 60 shows the seekbar at 60; FilterNone at
                // index 0 hides it.
                effectViewModel.setShowFilterSeekbar(itemList.indexOf(lastSelectItem) != 0);
                effectViewModel.setFilterProgress(lastSelectItem.filterLevel);

                rvEffect.scrollToPosition(itemList.indexOf(lastSelectItem));
            } else {
                waitingUiLoaded = true;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvEffect = view.findViewById(R.id.rv_effect);
        rvEffect.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false));
        // The adapter shares itemList, so selected flags changed in the handler show up on rebind.
        FilterEffectAdapter adapter = new FilterEffectAdapter(hostActivity, itemList);
        rvEffect.setAdapter(adapter);

        adapter.addOnItemClickListener((position, item) -> {
            // A tap on the current item does nothing, which leaves the seekbar untouched.
            if (item == lastSelectItem) return;

            // The old flag is cleared before notifying, so only one row draws the border.
            lastSelectItem.selected = false;
            item.selected = true;
            adapter.notifyDataSetChanged();

            // The progress observer reads lastSelectItem, so it has to point to the new item
            // before setFilterProgress is called.
            lastSelectItem = item;

            logger.info("select filter item, filterType: " + lastSelectItem.filterType + ", filterLevel: " + lastSelectItem.filterLevel);

            // The model is updated before the seekbar calls. FilterNone is stored too, with its
            // level in the map like any other type. Example: tapping an untouched Retro stores
            // effectType "Retro", effectLevel 100 and "Retro" -> 100, then shows the seekbar at
            // 100.
            filterSaveModel.effectType = lastSelectItem.filterType;
            filterSaveModel.effectLevel = lastSelectItem.filterLevel;
            filterSaveModel.effectLevelMap.put(lastSelectItem.filterType, lastSelectItem.filterLevel);

            //是否显示seekbar
            effectViewModel.setShowFilterSeekbar(position != 0);

            //更新seekbar
            effectViewModel.setFilterProgress(lastSelectItem.filterLevel);
        });

        // The visibility hint gates updates, so progress set while this fragment is not marked
        // visible leaves its items and model alone. Otherwise the value becomes both the item's
        // level and the model's current and per-type level before it is applied.
        effectViewModel.getFilterProgressLiveData().observe(getViewLifecycleOwner(), progress -> {
            if (!getUserVisibleHint()) return;

            lastSelectItem.filterLevel = progress;
            filterSaveModel.effectLevel = lastSelectItem.filterLevel;
            filterSaveModel.effectLevelMap.put(lastSelectItem.filterType, progress);

            EffectUtils.setFilterEffectConfig(lastSelectItem.filterType, lastSelectItem.filterLevel);

            logger.info("update effect level, type: " + lastSelectItem.filterType + ". progress: " + progress);

        });

        // showOriginal true applies FilterNone at 0 whatever is selected; false reapplies the
        // selected filter at its stored level. Neither branch changes the item or the model.
        effectViewModel.getHideEffectLiveData().observe(getViewLifecycleOwner(), showOriginal -> {
            if (!getUserVisibleHint()) return;

            if (showOriginal) {
                EffectUtils.setFilterEffectConfig("FilterNone", 0);
            } else {
                EffectUtils.setFilterEffectConfig(lastSelectItem.filterType, lastSelectItem.filterLevel);
            }
        });

        // Set only after the observers are registered, so a replayed hint finds everything wired.
        viewLoaded = true;

        if (waitingUiLoaded) {
            setUserVisibleHint(true);
        }
    }

    /**
     * filterSaveModel is handed to EffectUtils only here, so edits made earlier stay in memory
     * until the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        logger.info("onDestroy save filter model");
        EffectUtils.saveFilterSaveModel(filterSaveModel);
    }

    /**
     * Caches the three child views; their ids must exist in item_effect_filter.
     */
    static class FilterViewHolder extends RecyclerView.ViewHolder {
        public final View vBorder;
        public final ImageView ivFilter;
        public final TextView tvFilterTitle;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFilter = itemView.findViewById(R.id.iv_filter);
            vBorder = itemView.findViewById(R.id.v_border);
            tvFilterTitle = itemView.findViewById(R.id.tv_filter_title);
        }
    }

    /**
     * Binds rows from the list it is given and routes every row's click through one shared
     * ItemClickListener, which reads the row position from the view tag.
     */
    static class FilterEffectAdapter extends RecyclerView.Adapter<FilterViewHolder> {
        private final Context mContext;
        private final List<FilterEffectItem> filterEffectItems;

        private final ItemClickListener clickListener;
        /**
         * Holds a single callback; addOnItemClickListener replaces it rather than adding another.
         */
        private OnItemClickListener itemClickListener;

        public FilterEffectAdapter(Context context, List<FilterEffectItem> filterEffectItems) {
            this.mContext = context;
            this.filterEffectItems = filterEffectItems;
            this.clickListener = new ItemClickListener();
        }

        public void addOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @NonNull
        @Override
        public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_effect_filter, parent, false);
            return new FilterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
            FilterEffectItem filterEffectItem = filterEffectItems.get(position);

            // The border and the title's selected state mark the selection on every row.
            holder.vBorder.setVisibility((filterEffectItem.selected ? View.VISIBLE : View.GONE));
            holder.tvFilterTitle.setText(filterEffectItem.filterName);
            // Only row 0 swaps its image by selection; other rows always show their single icon.
            if (position == 0) {
                holder.ivFilter.setImageResource((filterEffectItem.selected ? R.drawable.ic_effect_none_focus : R.drawable.ic_effect_none_un_focus));
            } else {
                holder.ivFilter.setImageResource(filterEffectItem.mItemIcon);
            }
            holder.tvFilterTitle.setSelected(filterEffectItem.selected);

            // The position is stored on every bind, so a recycled view carries its current
            // position for onClick.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return filterEffectItems == null ? 0 : filterEffectItems.size();
        }

        interface OnItemClickListener {
            void onItemClick(int position, FilterEffectItem item);
        }

        class ItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                Object position = v.getTag();
                // A view without an Integer tag, or a click before any listener is set, is
                // ignored.
                if (position instanceof Integer && itemClickListener != null) {
                    int pos = (int) position;
                    FilterEffectItem item = filterEffectItems.get(pos);
                    itemClickListener.onItemClick(pos, item);
                }
            }
        }
    }

    /**
     * Mutable filter state shared by the fragment and the adapter; the three-argument constructor
     * leaves filterLevel at 60, and filterLevel and selected change while the fragment runs.
     */
    public static class FilterEffectItem {
        public String filterType;
        public int filterName;
        public int mItemIcon;

        public int filterLevel = 60;
        public boolean selected;

        public FilterEffectItem(String type, int name, int icon) {
            this.filterType = type;
            this.filterName = name;
            this.mItemIcon = icon;
        }

        public FilterEffectItem(String type, int name, int icon, int level) {
            this.filterType = type;
            this.filterName = name;
            this.mItemIcon = icon;
            this.filterLevel = level;
        }
    }

}
