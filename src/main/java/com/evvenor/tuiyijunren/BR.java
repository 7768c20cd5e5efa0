/*
 * Integer ids for data-binding variables, one per name, numbered from 0 upward in alphabetical
 * order of the names.
 */
package com.evvenor.tuiyijunren;

/**
 * Binding variable ids, the same table as DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Id 0 is the data-binding library's reserved id meaning that every property changed.
   */
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int click = 2;

  public static final int clickHandler = 3;

  public static final int data = 4;

  public static final int peixun = 5;

  public static final int peixunClass = 6;

  public static final int vm = 7;
}
