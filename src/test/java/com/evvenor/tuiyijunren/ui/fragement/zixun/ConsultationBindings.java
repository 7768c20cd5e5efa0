package com.evvenor.tuiyijunren.ui.fragement.zixun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.databinding.ActivityJiuYeZiXunBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityJiuyeZixunListBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityZhengCeZiXunDetailBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentPagingDataBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentZixunListFragmentBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemZixunListBindingImpl;

import java.lang.reflect.Field;

/**
 * Test support: the consultation screens' part of the app's binding mapper. The app mapper
 * (com.evvenor.tuiyijunren.DataBinderMapperImpl) joins the build only once every area's bindings
 * exist; until then the tests add these entries, the same ones it holds, to DataBindingUtil's mapper.
 */
final class ConsultationBindings extends DataBinderMapper {

    static void install() {
        try {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            ((MergedDataBinderMapper) mapper.get(null)).addMapper(new ConsultationBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_jiuye_zixun_list && "layout/activity_jiuye_zixun_list_0".equals(tag)) {
            return new ActivityJiuyeZixunListBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_jiu_ye_zi_xun && "layout/activity_jiu_ye_zi_xun_0".equals(tag)) {
            return new ActivityJiuYeZiXunBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_zheng_ce_zi_xun_detail && "layout/activity_zheng_ce_zi_xun_detail_0".equals(tag)) {
            return new ActivityZhengCeZiXunDetailBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_zixun_list_fragment && "layout/fragment_zixun_list_fragment_0".equals(tag)) {
            return new FragmentZixunListFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_paging_data && "layout/fragment_paging_data_0".equals(tag)) {
            return new FragmentPagingDataBindingImpl(component, view);
        } else if (layoutId == R.layout.item_zixun_list && "layout/item_zixun_list_0".equals(tag)) {
            return new ItemZixunListBindingImpl(component, view);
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
