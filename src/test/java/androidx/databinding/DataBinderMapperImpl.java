package androidx.databinding;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

/**
 * Test-side stand-in for the merged mapper DataBindingUtil creates by this name, while the app's
 * com.evvenor.tuiyijunren.DataBinderMapperImpl stays out of the build (it names every binding
 * class of every area). It uses that mapper once it builds; until then it finds a layout's
 * binding by the data-binding compiler's naming rule: item_tongzhi → databinding.ItemTongzhiBindingImpl.
 * Delete it when the app's mapper builds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.evvenor.tuiyijunren.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            addMapper(new ByName());
        }
    }

    static class ByName extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (!(view.getTag() instanceof String) || !((String) view.getTag()).startsWith("layout/")) {
                return null;
            }
            StringBuilder name = new StringBuilder("com.evvenor.tuiyijunren.databinding.");
            for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                return (ViewDataBinding) Class.forName(name + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name + "BindingImpl", e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            String name = tag.replaceFirst("^layout/", "").replaceFirst("_0$", "");
            return RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(name, "layout", "com.evvenor.tuiyijunren");
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
