// Stand-in for AddressSelector (com.smarttop.library; not served by any registry here), written from
// the app's calls.
package com.smarttop.library.bean;

/** A street of the address list. */
public class Street {
    public String name;

    public Street(String name) {
        this.name = name;
    }
}
