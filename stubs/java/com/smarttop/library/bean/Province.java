// Stand-in for AddressSelector (com.smarttop.library; not served by any registry here), written from
// the app's calls.
package com.smarttop.library.bean;

/** A province of the address list. */
public class Province {
    public String name;

    public Province(String name) {
        this.name = name;
    }
}
