/*
 * Shows the four beauty options as a horizontal row, restores the selected option and each
 * option's level from a saved model when the fragment is created, and passes level changes to
 * EffectUtils.setBeautyEffectConfig. A tap on a row changes the selection and asks the
 * activity-scoped EffectViewModel to show or hide the seekbar and set its progress. Progress
 * coming back from that view model updates the selected item and beautySaveModel, which is handed
 * to EffectUtils in onDestroy. A visibility hint that arrives before the view exists is deferred
 * through waitingUiLoaded and replayed at the end of onViewCreated.
 */
package com.jalrovik.uisdk.effect.beauty;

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

public class BeautyEffectFragment extends Fragment {
    private static final String TAG = "BeautyEffectFragment";
    private final Logger logger = Logger.getLogger(TAG);

    private final List<BeautyEffectItem> itemList = new ArrayList<>();
    private RecyclerView rvEffect;
    /**
     * Set by both onAttach overloads through a cast, so the host must be an AppCompatActivity or
     * attaching throws ClassCastException.
     */
    private AppCompatActivity hostActivity;

    private EffectViewModel effectViewModel;
    private BeautyEffectSaveModel beautySaveModel;

    /**
     * Points to the one item whose selected flag is true; the click handler compares items to it
     * by reference.
     */
    private BeautyEffectItem lastSelectItem = null;
    private BeautyEffectAdapter beautyEffectAdapter;

    /**
     * viewLoaded becomes true only after onViewCreated has wired the list and observers;
     * waitingUiLoaded records a visible hint that came earlier and still has to be applied.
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

        // Scoped to hostActivity, so any component asking the same activity for EffectViewModel
        // gets this instance; this relies on onAttach having already set hostActivity.
        effectViewModel = new ViewModelProvider(hostActivity, new ViewModelProvider.NewInstanceFactory()).get(EffectViewModel.class);

        // Order matters: index 0 is treated as the "none" entry wherever seekbar visibility is
        // derived (position != 0, indexOf != 0). Each entry passes its level explicitly, so the
        // four-argument default of 25 is not used here: BeautyNone 0, Smooth 25, Whiten 0, Blush
        // 0.
        itemList.add(new BeautyEffectItem("BeautyNone",
                R.string.str_effect_beauty_none,
                R.drawable.ic_effect_none_un_focus,
                R.drawable.ic_effect_none_focus,
                0));

        itemList.add(new BeautyEffectItem("Smooth",
                R.string.str_effect_beauty_dermabrasion,
                R.drawable.ic_effect_dermabrasion_un_focus,
                R.drawable.ic_effect_dermabrasion_focus,
                25));

        itemList.add(new BeautyEffectItem("Whiten",
                R.string.str_effect_beauty_whitening,
                R.drawable.ic_effect_whitening_un_focus,
                R.drawable.ic_effect_whitening_focus,
                0));

        itemList.add(new BeautyEffectItem("Blush",
                R.string.str_effect_beauty_ruddy,
                R.drawable.ic_effect_ruddy_un_focus,
                R.drawable.ic_effect_ruddy_focus,
                0));

        // Saved levels override the defaults per type. If the saved effectType matches no entry,
        // lastSelectItem stays null and the fallback below picks index 0.
        beautySaveModel = EffectUtils.getSavedBeautySaveModel();
        if (beautySaveModel != null) {
            for (BeautyEffectItem beautyEffectItem : itemList) {
                if (beautyEffectItem.beautyType.equals(beautySaveModel.effectType)) {
                    lastSelectItem = beautyEffectItem;
                }

                // Example: if the map holds "Smooth" -> 40, Smooth starts at 40; types missing
                // from the map keep their constructor level.
                Integer beautyLevel = beautySaveModel.effectLevelMap.get(beautyEffectItem.beautyType);
                if (beautyLevel != null) {
                    beautyEffectItem.beautyLevel = beautyLevel;
                }
            }
        } else {
            logger.info("getSavedBeautySaveModel == null");
            beautySaveModel = new BeautyEffectSaveModel();
        }

        // Fallback to BeautyNone, recorded in the model so that onDestroy saves a valid type.
        if (lastSelectItem == null) {
            lastSelectItem = itemList.get(0);
            beautySaveModel.effectType = lastSelectItem.beautyType;
        }
        lastSelectItem.selected = true;

        logger.info("init, effectType: " + lastSelectItem.beautyType + ", filterLevel: " + lastSelectItem.beautyLevel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against
        // container.
        return inflater.inflate(R.layout.fragment_effect, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvEffect = view.findViewById(R.id.rv_effect);
        rvEffect.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false));
        // The adapter keeps this same list, so selected flags changed here show up on the next
        // rebind.
        beautyEffectAdapter = new BeautyEffectAdapter(hostActivity, itemList);
        rvEffect.setAdapter(beautyEffectAdapter);

        beautyEffectAdapter.addOnItemClickListener((position, item) -> {
            // A tap on the current item does nothing, which leaves the seekbar untouched.
            if (item == lastSelectItem) return;

            // The old flag is cleared before notifying, so only one row draws the border.
            lastSelectItem.selected = false;
            item.selected = true;
            beautyEffectAdapter.notifyDataSetChanged();

            // The progress observer reads lastSelectItem, so it has to point to the new item
            // before setFilterProgress is called.
            lastSelectItem = item;

            logger.info("select filter item, filterType: " + lastSelectItem.beautyType + ", filterLevel: " + lastSelectItem.beautyLevel);

            //是否显示seekbar
            effectViewModel.setShowFilterSeekbar(position != 0);

            //更新seekbar
            effectViewModel.setFilterProgress(lastSelectItem.beautyLevel);

            // Picking BeautyNone empties effectiveEffectTypes; any other pick adds its type and
            // stores its current level in effectLevelMap.
            beautySaveModel.effectType = lastSelectItem.beautyType;
            if (lastSelectItem.beautyType.equals("BeautyNone")) {
                beautySaveModel.effectiveEffectTypes.clear();
            } else {
                beautySaveModel.effectiveEffectTypes.add(lastSelectItem.beautyType);
                beautySaveModel.effectLevelMap.put(lastSelectItem.beautyType, lastSelectItem.beautyLevel);
            }
        });

        // The visibility hint gates updates, so progress set while this fragment is not marked
        // visible leaves its items and model unchanged.
        effectViewModel.getFilterProgressLiveData().observe(getViewLifecycleOwner(), progress -> {
            if (!getUserVisibleHint()) return;

            lastSelectItem.beautyLevel = progress;
            beautySaveModel.effectLevelMap.put(lastSelectItem.beautyType, progress);

            // Applies the selected type at the new level, e.g. moving the seekbar to 60 on Smooth
            // sends ("Smooth", 60).
            EffectUtils.setBeautyEffectConfig(lastSelectItem.beautyType, lastSelectItem.beautyLevel);

            logger.info("update effect level, type: " + lastSelectItem.beautyType + ". progress: " + progress);

        });

        // showOriginal true applies the selected type at level 0; false reapplies the stored
        // level. The item's beautyLevel itself is not changed either way.
        effectViewModel.getHideEffectLiveData().observe(getViewLifecycleOwner(), showOriginal -> {
            if (!getUserVisibleHint()) return;

            if (showOriginal) {
                EffectUtils.setBeautyEffectConfig(lastSelectItem.beautyType, 0);
            } else {
                EffectUtils.setBeautyEffectConfig(lastSelectItem.beautyType, lastSelectItem.beautyLevel);
            }
        });

        // Set only after every observer is registered, so a replayed hint finds everything wired.
        viewLoaded = true;

        if (waitingUiLoaded) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When made visible with the view built, scrolls to the selection and syncs seekbar visibility
     * and progress; otherwise marks the hint as pending. Becoming invisible does nothing beyond
     * the super call.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (viewLoaded) {
                waitingUiLoaded = false;
                rvEffect.scrollToPosition(itemList.indexOf(lastSelectItem));

                // Example: Smooth at index 1 with level 25 shows the seekbar at 25; BeautyNone at
                // index 0 hides it.
                effectViewModel.setShowFilterSeekbar(itemList.indexOf(lastSelectItem) != 0);
                effectViewModel.setFilterProgress(lastSelectItem.beautyLevel);

            } else {
                waitingUiLoaded = true;
            }
        }
    }

    /**
     * beautySaveModel is handed to EffectUtils only here, so edits made earlier stay in memory
     * until the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        logger.info("onDestroy save beauty model");
        EffectUtils.saveBeautySaveModel(beautySaveModel);
    }

    /**
     * Caches the three child views; their ids must exist in item_effect_beauty.
     */
    static class BeautyViewHolder extends RecyclerView.ViewHolder {
        public final View vBorder;
        public final ImageView ivBeauty;
        public final TextView tvBeautyTitle;

        public BeautyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBeauty = itemView.findViewById(R.id.iv_beauty);
            vBorder = itemView.findViewById(R.id.v_border);
            tvBeautyTitle = itemView.findViewById(R.id.tv_beauty_title);
        }
    }

    /**
     * Binds rows from the list it is given and routes every row's click through one shared
     * ItemClickListener, which reads the row position from the view tag.
     */
    static class BeautyEffectAdapter extends RecyclerView.Adapter<BeautyViewHolder> {
        private final Context mContext;
        private final List<BeautyEffectItem> beautyEffectItems;

        private final ItemClickListener clickListener;
        /**
         * Holds a single callback; addOnItemClickListener replaces it rather than adding another.
         */
        private OnItemClickListener itemClickListener;

        public BeautyEffectAdapter(Context context, List<BeautyEffectItem> beautyEffectItems) {
            this.mContext = context;
            this.beautyEffectItems = beautyEffectItems;
            this.clickListener = new ItemClickListener();
        }

        public void addOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @NonNull
        @Override
        public BeautyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_effect_beauty, parent, false);
            return new BeautyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BeautyViewHolder holder, int position) {
            BeautyEffectItem filterEffectItem = beautyEffectItems.get(position);

            // A selected row shows the border, the focus icon and a selected title state; other
            // rows show the plain icon.
            holder.vBorder.setVisibility((filterEffectItem.selected ? View.VISIBLE : View.GONE));
            holder.tvBeautyTitle.setText(filterEffectItem.beautyName);
            holder.ivBeauty.setImageResource((filterEffectItem.selected ? filterEffectItem.mItemSelectIcon : filterEffectItem.mItemIcon));
            holder.tvBeautyTitle.setSelected(filterEffectItem.selected);

            // The position is stored on every bind, so a recycled view always carries its current
            // position for onClick.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return beautyEffectItems == null ? 0 : beautyEffectItems.size();
        }

        interface OnItemClickListener {
            void onItemClick(int position, BeautyEffectItem item);
        }

        class ItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                Object position = v.getTag();
                // A view without an Integer tag, or a click before any listener is set, is
                // ignored.
                if (position instanceof Integer && itemClickListener != null) {
                    int pos = (int) position;
                    BeautyEffectItem item = beautyEffectItems.get(pos);
                    itemClickListener.onItemClick(pos, item);
                }
            }
        }
    }

    /**
     * Mutable option state shared by the fragment and the adapter; the four-argument constructor
     * leaves beautyLevel at 25, and beautyLevel and selected change while the fragment runs.
     */
    public static class BeautyEffectItem {
        public String beautyType;
        public int beautyName;
        public int mItemIcon;

        public int beautyLevel = 25;
        public int mItemSelectIcon;
        public boolean selected;

        public BeautyEffectItem(String type, int name, int icon, int iconSelect) {
            this.beautyType = type;
            this.beautyName = name;
            this.mItemIcon = icon;
            this.mItemSelectIcon = iconSelect;
        }

        public BeautyEffectItem(String type, int name, int icon, int iconSelect, int level) {
            this.beautyType = type;
            this.beautyName = name;
            this.mItemIcon = icon;
            this.mItemSelectIcon = iconSelect;
            this.beautyLevel = level;
        }
    }
}
