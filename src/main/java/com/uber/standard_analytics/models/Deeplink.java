/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Deeplink extends SurfaceType {
   public static final Deeplink INSTANCE = new Deeplink();

   private Deeplink() {
      super(null);
   }
}
