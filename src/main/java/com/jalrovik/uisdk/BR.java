package com.jalrovik.uisdk;

/**
 * Binding variable ids of this library, the same table as DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
