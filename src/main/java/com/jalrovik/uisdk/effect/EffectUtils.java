/*
 * Applies camera video effects through the NemoSDK singleton and keeps the latest beauty, filter
 * and virtual background choices in static fields so they can be replayed later. Callers store
 * choices with the save methods. setVirtualBg, setBeautyEffect and setFilterEffect then read those
 * fields and push them to the SDK, sending the SDK's none values when nothing usable is saved.
 * previewOrHideEffectFragment adds, shows or removes an effect panel fragment in a container.
 */
package com.jalrovik.uisdk.effect;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ainemo.sdk.otf.NemoSDK;
import com.jalrovik.uisdk.effect.beauty.BeautyEffectSaveModel;
import com.jalrovik.uisdk.effect.filter.FilterEffectSaveModel;
import com.jalrovik.uisdk.effect.virtualbg.VirtualBgEffectItem;

import java.io.File;
import java.util.Set;
import java.util.logging.Logger;

public class EffectUtils {
    private static final Logger logger = Logger.getLogger(EffectUtils.class.getSimpleName());
    private static final String TAG = EffectUtils.class.getSimpleName();

    /**
     * These fields are shared by every caller in the process; each is null until first saved and
     * is lost when the process ends.
     */
    private static BeautyEffectSaveModel beautyEffectSaveModel;
    private static FilterEffectSaveModel filterEffectSaveModel;
    private static VirtualBgEffectItem virtualBgEffectItem;

    /**
     * True below Android 8.0 (API 26), so API 25, for example, reports effects as unsupported.
     */
    public static boolean deviceNotSupportEffect() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public static void setVirtualBgMode(VirtualBgEffectItem virtualBgEffectItem) {
        int bgType = 0;
        String bgLocalPath = null;
        int width = 0,height=0;
        // A null item leaves type 0, a null path and a 0x0 size, and those values are what get
        // sent to the SDK.
        if (virtualBgEffectItem != null) {
            // types 0 and 1 are passed as they are, every other type is sent as a local image (2)
            bgType = (virtualBgEffectItem.bgType == 0 || virtualBgEffectItem.bgType == 1)
                    ? virtualBgEffectItem.bgType : 2;
            // The path is forwarded only for image types: bgType 3 with imgPath set is sent as
            // type 2 with that path, while types 0 and 1 drop any path.
            bgLocalPath = (virtualBgEffectItem.bgType == 0
                    || virtualBgEffectItem.bgType == 1)
                    ? null : virtualBgEffectItem.imgPath;
            if (!TextUtils.isEmpty(bgLocalPath)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding with this option reads only the image header and allocates no pixels;
                // if decoding fails, the size comes back as -1.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(bgLocalPath, options);
                width = options.outWidth;
                height = options.outHeight;
            }

        }
        NemoSDK.getInstance().setVirtualBgMode(bgType,bgLocalPath,width,height);
        // Saving after the SDK call keeps the stored selection equal to what was just applied,
        // including null.
        saveVirtualBgSelect(virtualBgEffectItem);
    }

    public static void setBeautyEffectConfig(String effectType, int effectLevel) {
        NemoSDK.getInstance().setVideoEffect(effectType, effectLevel);
    }

    public static void setFilterEffectConfig(String effectType, int effectLevel) {
        NemoSDK.getInstance().setVideoEffect(effectType, effectLevel);
    }

    public static void saveBeautySaveModel(BeautyEffectSaveModel saveModel) {
        beautyEffectSaveModel = saveModel;
    }

    public static BeautyEffectSaveModel getSavedBeautySaveModel() {
        return beautyEffectSaveModel;
    }

    public static void saveFilterSaveModel(FilterEffectSaveModel saveModel) {
        filterEffectSaveModel = saveModel;
    }

    public static FilterEffectSaveModel getSavedFilterSaveModel() {
        return filterEffectSaveModel;
    }

    public static VirtualBgEffectItem getVirtualBgSelect() {
        return virtualBgEffectItem;
    }

    public static void saveVirtualBgSelect(VirtualBgEffectItem effectItem) {
        virtualBgEffectItem = effectItem;
    }

    /**
     * With isPreview true, the fragment is added on first use and only shown on later calls;
     * otherwise it is removed rather than hidden, so the next preview adds it again.
     */
    public static void previewOrHideEffectFragment(FragmentManager fragmentManager, Fragment effectFragment, int containerId, Boolean isPreview) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (isPreview) {
            if (!effectFragment.isAdded()) {
                transaction.add(containerId, effectFragment);
            } else {
                transaction.show(effectFragment);
            }
        } else {
            if (effectFragment != null){
                if (effectFragment.isAdded()){
                    transaction.remove(effectFragment);
                }
            }
        }
        // This commits even after the host has saved its state, and such a change may not survive
        // a state restore.
        transaction.commitAllowingStateLoss();
    }

    public static void setVirtualBg(){
        // 若不支持虚拟背景或选择无虚拟背景效果，获取虚拟背景效果默认为null
        VirtualBgEffectItem savedItem = getVirtualBgSelect();
        if (!NemoSDK.getInstance().isSupportVirtualBg()){
            savedItem = null;
        }

        // When the file is gone, the null chosen here makes setVirtualBgMode store null as the new
        // selection, so the missing image is not retried.
        if (savedItem != null && !TextUtils.isEmpty(savedItem.imgPath) && !new File(savedItem.imgPath).exists()) {
            //判断背景图是否被删除，若被删除置为none
            if (savedItem.bgType == 2 || savedItem.bgType == 3) {
                savedItem = null;
            }
        }
        setVirtualBgMode(savedItem);
    }

    /**
     * Replays each saved beauty type that has a level in effectLevelMap and skips types without
     * one; a missing model or an empty or null type set sends BeautyNone at level 0.
     */
    public static void setBeautyEffect(){
        BeautyEffectSaveModel saveModel = EffectUtils.getSavedBeautySaveModel();
        if (saveModel != null) {
            Set<String> effectTypes = saveModel.effectiveEffectTypes;
            if (effectTypes != null && !effectTypes.isEmpty()) {
                ArrayMap<String, Integer> effectLevelMap = saveModel.effectLevelMap;
                for (String type : effectTypes) {
                    Integer level = effectLevelMap.get(type);
                    if (level != null) {
                        EffectUtils.setBeautyEffectConfig(type, level);
                    }
                }
            } else {
                EffectUtils.setBeautyEffectConfig("BeautyNone", 0);
            }
        } else {
            EffectUtils.setBeautyEffectConfig("BeautyNone", 0);
        }
    }

    /**
     * Sends the saved filter type and level, or FilterNone at level 0 when nothing was saved.
     */
    public static void setFilterEffect(){
        FilterEffectSaveModel saveModel = EffectUtils.getSavedFilterSaveModel();
        if (saveModel != null) {
            EffectUtils.setFilterEffectConfig(saveModel.effectType, saveModel.effectLevel);
        } else {
            EffectUtils.setFilterEffectConfig("FilterNone", 0);
        }
    }

}
