package com.evvenor.tuiyijunren.ui.activity.peixunbaoming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.databinding.ActivityPeixunBaomingBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentGexingPeixunBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentPeixunBaoxiaoBindingImpl;

import java.lang.reflect.Field;

/**
 * Test support: the sign-up screens' part of the app's binding mapper (the sign-up form, personalised
 * training and the subsidy claim), added beside {@link PeixunBindings} until the app mapper builds.
 */
public final class PeixunFormBindings extends DataBinderMapper {

    public static void install() {
        PeixunBindings.install();
        try {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            ((MergedDataBinderMapper) mapper.get(null)).addMapper(new PeixunFormBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_peixun_baoming && "layout/activity_peixun_baoming_0".equals(tag)) {
            return new ActivityPeixunBaomingBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_gexing_peixun && "layout/fragment_gexing_peixun_0".equals(tag)) {
            return new FragmentGexingPeixunBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_peixun_baoxiao && "layout/fragment_peixun_baoxiao_0".equals(tag)) {
            return new FragmentPeixunBaoxiaoBindingImpl(component, view);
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
