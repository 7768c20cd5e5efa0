// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview; not served by any registry here),
// written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen row of each level when the options picker is submitted. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
