/*
 * Detaches a router by setting its delegate to null.
 */
package com.uber.rib.core;

/** Rib detacher */
public final class RibDetacher {

  public static <R extends Router> void detach(R routable) {
    routable.setDelegate((RouterDelegate) null);
  }
}
