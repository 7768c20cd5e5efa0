/*
 * Shows a horizontal list of two virtual background choices, none and blur, and applies a choice
 * as soon as it is tapped. The selected row index lives in EffectViewModel, which is scoped to the
 * host activity. EffectUtils holds the mode that was actually applied. onCreate builds the rows
 * and restores the index from the mode EffectUtils last saved. The adapter reads that index on
 * every bind to draw the border and the selected title. onAttach must run first because the view
 * model owner is the activity cast there.
 */
package com.jalrovik.uisdk.effect.virtualbg;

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

/**
 * 虚拟背景页：无 / 背景虚化，选中即生效，选中项存在 EffectViewModel（virtualBgIndex）和 EffectUtils 里
 */
public class VirtualBgEffectFragment extends Fragment {

    /**
     * Rows in display order. A row's position is the index stored in the view model, and the click
     * handler treats index 0 as none, so that entry must stay first.
     */
    private final List<VirtualBgEffectItem> itemList = new ArrayList<>();
    private AppCompatActivity hostActivity;
    private EffectViewModel effectViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity. The reference serves
        // as the view model owner, the layout manager context and the inflation context.
        hostActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so the selected index outlives this fragment's own instance
        // for as long as the activity lives.
        effectViewModel = new ViewModelProvider(hostActivity, new ViewModelProvider.NewInstanceFactory()).get(EffectViewModel.class);
        itemList.add(new VirtualBgEffectItem(0, null, R.string.str_effect_beauty_none, R.drawable.ic_effect_none_un_focus));
        itemList.add(new VirtualBgEffectItem(1, null, R.string.str_effect_virtual_bg_blur, R.drawable.ic_effect_virtual_bg_blur));
        // 上次选中的背景
        VirtualBgEffectItem saved = EffectUtils.getVirtualBgSelect();
        // With no saved mode, the view model keeps whatever index it already holds. Otherwise the
        // row whose bgType matches is selected: a saved blur item (bgType 1) sets index 1. A saved
        // type with no row here, such as 2 or 3, changes nothing.
        if (saved != null) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).bgType == saved.bgType) {
                    effectViewModel.setVirtualBgIndex(i);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_effect, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvEffect = view.findViewById(R.id.rv_effect);
        rvEffect.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false));
        rvEffect.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(hostActivity).inflate(R.layout.item_effect_beauty, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                VirtualBgEffectItem item = itemList.get(position);
                // Recomputed on every bind, so a single notifyDataSetChanged after a tap is enough
                // to move the border and the title's selected state.
                boolean selected = position == effectViewModel.getVirtualBgIndex();
                holder.itemView.findViewById(R.id.v_border).setVisibility(selected ? View.VISIBLE : View.GONE);
                ((ImageView) holder.itemView.findViewById(R.id.iv_beauty)).setImageResource(item.icon);
                TextView title = holder.itemView.findViewById(R.id.tv_beauty_title);
                title.setText(item.name);
                title.setSelected(selected);
                holder.itemView.setOnClickListener(v -> {
                    // The position is read when the click happens, not captured at bind time, so
                    // it reflects the adapter's current layout.
                    int index = holder.getBindingAdapterPosition();
                    // Tapping the row that is already selected returns early, so the mode is not
                    // applied again.
                    if (index == effectViewModel.getVirtualBgIndex()) return;
                    effectViewModel.setVirtualBgIndex(index);
                    // 选“无”时传 null，即关闭虚拟背景
                    EffectUtils.setVirtualBgMode(index == 0 ? null : itemList.get(index));
                    // Rebinds both rows so the old border hides and the new one shows.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return itemList.size();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 虚拟背景没有强度，切到本页时隐藏强度条
        if (isVisibleToUser && effectViewModel != null) {
            effectViewModel.setShowFilterSeekbar(false);
        }
    }
}
