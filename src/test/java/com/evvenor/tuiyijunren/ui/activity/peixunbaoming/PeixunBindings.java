package com.evvenor.tuiyijunren.ui.activity.peixunbaoming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.databinding.ActivityBaoMingBiaoGeBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityPeixunBaomingBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentGexingPeixunBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentPeixunBaoxiaoBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentPeixunDetailBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemTrainNew2BindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemTrainNewBindingImpl;

import java.lang.reflect.Field;

/**
 * Test support: the training screens' part of the app's binding mapper. The app mapper
 * (com.evvenor.tuiyijunren.DataBinderMapperImpl) joins the build only once every area's bindings
 * exist; until then the tests add these entries, the same ones it holds, to DataBindingUtil's mapper.
 */
public final class PeixunBindings extends DataBinderMapper {

    public static void install() {
        try {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            ((MergedDataBinderMapper) mapper.get(null)).addMapper(new PeixunBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_bao_ming_biao_ge && "layout/activity_bao_ming_biao_ge_0".equals(tag)) {
            return new ActivityBaoMingBiaoGeBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_peixun_detail && "layout/fragment_peixun_detail_0".equals(tag)) {
            return new FragmentPeixunDetailBindingImpl(component, view);
        } else if (layoutId == R.layout.item_train_new && "layout/item_train_new_0".equals(tag)) {
            return new ItemTrainNewBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_peixun_baoming && "layout/activity_peixun_baoming_0".equals(tag)) {
            return new ActivityPeixunBaomingBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_gexing_peixun && "layout/fragment_gexing_peixun_0".equals(tag)) {
            return new FragmentGexingPeixunBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_peixun_baoxiao && "layout/fragment_peixun_baoxiao_0".equals(tag)) {
            return new FragmentPeixunBaoxiaoBindingImpl(component, view);
        } else if (layoutId == R.layout.item_train_new_2 && "layout/item_train_new_2_0".equals(tag)) {
            return new ItemTrainNew2BindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
