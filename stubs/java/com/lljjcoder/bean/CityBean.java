// Stand-in for citypicker (com.lljjcoder; not served by any registry here), written from the app's
// calls.
package com.lljjcoder.bean;

/** A city of the region list. */
public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
