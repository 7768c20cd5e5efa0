// Stand-in for StatusLayoutManager (me.bakumon:statuslayoutmanager), not served by any registry
// here; written from the app's calls. Told when the button of the empty or error layout is tapped.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {

    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
