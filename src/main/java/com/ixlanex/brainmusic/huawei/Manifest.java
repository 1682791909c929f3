/*
 * Holds the full custom permission name for receiving push messages.
 */
package com.ixlanex.brainmusic.huawei;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.ixlanex.brainmusic.huawei.permission.MIPUSH_RECEIVE";
  }
}
