/*
 * Holds seven constant int ids, 0 through 6, each under its own field name.
 */
package com.prirovan.smartphone;

public class BR {
  public static final int _all = 0;
  public static final int vm = 1;
  public static final int report = 2;
  public static final int language = 3;
  public static final int user = 4;
  public static final int events = 5;
  public static final int account = 6;
}
