// Stand-in for citypicker (com.lljjcoder; not served by any registry here), written from the app's
// calls.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/** Told the chosen province, city and district, or that the picker was cancelled. */
public abstract class OnCityItemClickListener {
    public abstract void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    public abstract void onCancel();
}
