/*
 * Holds the custom permission name as a nested string constant.
 */
package com.jalnedor.ss.xz;

public final class Manifest 
  {
  
  public static final class permission 
    {
    public static final java.lang.String JPUSH_MESSAGE = "com.jalnedor.ss.xz.permission.JPUSH_MESSAGE";
  }

}
