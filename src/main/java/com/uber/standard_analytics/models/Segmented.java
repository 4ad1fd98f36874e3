/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Segmented extends SurfaceType {
   public static final Segmented INSTANCE = new Segmented();

   private Segmented() {
      super(null);
   }
}
