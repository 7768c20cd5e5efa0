// Stand-in for NiceSpinner (org.angmarch.views; not served by any registry here), written from the
// app's calls.
package org.angmarch.views;

import android.view.View;

/** Told the index of the entry chosen from the spinner's list. */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
