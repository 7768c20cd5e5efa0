// Stand-in for AddressSelector (com.smarttop.library; not served by any registry here), written from
// the app's calls.
package com.smarttop.library.widget;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

/** Told the chosen address; levels the list has no entries for are null. */
public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
