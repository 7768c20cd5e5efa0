// Stand-in for AddressSelector (com.smarttop.library; not served by any registry here), written from
// the app's calls.
package com.smarttop.library.bean;

/** A county of the address list. */
public class County {
    public String name;

    public County(String name) {
        this.name = name;
    }
}
