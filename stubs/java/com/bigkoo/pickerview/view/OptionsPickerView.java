// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview; not served by any registry here),
// written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configs.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/** One wheel of rows, or two where the second level's rows follow the first level's choice. */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private NumberPicker wheel2;
    private List<T> items1 = new ArrayList<>();
    private List<List<T>> items2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = newWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(0));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items == null ? new ArrayList<>() : options1Items;
        items2 = options2Items;
        if (items2 != null && wheel2 == null) {
            wheel2 = newWheel();
        } else if (items2 == null && wheel2 != null) {
            wheelRow.removeView(wheel2);
            wheel2 = null;
        }
        fill(wheel1, items1, mPickerOptions.option1);
        fillSecond(mPickerOptions.option2);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        fill(wheel1, items1, option1);
        fillSecond(option2);
    }

    private void fillSecond(int selected) {
        if (wheel2 == null) return;
        int index = wheel1.getValue();
        List<T> rows = items2 != null && index < items2.size() && items2.get(index) != null
                ? items2.get(index) : new ArrayList<>();
        fill(wheel2, rows, selected);
    }

    private static <E> void fill(NumberPicker wheel, List<E> rows, int selected) {
        String[] names = new String[Math.max(1, rows.size())];
        names[0] = "";
        // Rows are shown only through String.valueOf here, unlike the library, whose wheel shows
        // getPickerViewText() for items that implement IPickerViewData.
        for (int i = 0; i < rows.size(); i++) names[i] = String.valueOf(rows.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.max(0, Math.min(selected, names.length - 1)));
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (mPickerOptions.optionsSelectListener == null) return;
        int o1 = wheel1.getValue();
        int o2 = wheel2 == null ? 0 : wheel2.getValue();
        // The third option is always reported as 0 here, while the library supports a third linked
        // level and reports its index.
        mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, 0, submitButton);
    }
}
