// Stand-in for AddressSelector (com.smarttop.library; not served by any registry here), written from
// the app's calls.
package com.smarttop.library.bean;

/** A city of the address list. */
public class City {
    public String name;

    public City(String name) {
        this.name = name;
    }
}
