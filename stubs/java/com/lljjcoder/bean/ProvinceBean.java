// Stand-in for citypicker (com.lljjcoder; not served by any registry here), written from the app's
// calls.
package com.lljjcoder.bean;

/** A province of the region list. */
public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
