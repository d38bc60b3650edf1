/*
 * Integer ids for each binding variable; the generated bindings compare setVariable's id against
 * them to choose a setter.
 */
package com.tormetor.splitstoryvideo;

/**
 * Property ids of the binding variables.
 */
public class BR {
  public static final int _all = 0;
  public static final int clickHandler = 1;
  public static final int duration = 2;
  public static final int fileName = 3;
  public static final int items = 4;
  public static final int videoName = 5;
  public static final int homeAd = 6;
  public static final int videoPath = 7;
}
