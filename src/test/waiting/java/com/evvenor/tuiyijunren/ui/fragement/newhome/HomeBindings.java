package com.evvenor.tuiyijunren.ui.fragement.newhome;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.databinding.FragmentSearchBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemSearchServiceBindingImpl;

import java.lang.reflect.Field;

/**
 * Test support: the search screen's part of the app's binding mapper. The app mapper
 * (com.evvenor.tuiyijunren.DataBinderMapperImpl) joins the build only once every area's bindings
 * exist; until then the tests add these entries, the same ones it holds, to DataBindingUtil's mapper.
 */
final class HomeBindings extends DataBinderMapper {

    static void install() {
        try {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            ((MergedDataBinderMapper) mapper.get(null)).addMapper(new HomeBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_search && "layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
        } else if (layoutId == R.layout.item_search_service && "layout/item_search_service_0".equals(tag)) {
            return new ItemSearchServiceBindingImpl(component, view);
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
