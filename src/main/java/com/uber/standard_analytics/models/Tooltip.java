/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Tooltip extends SurfaceType {
   public static final Tooltip INSTANCE = new Tooltip();

   private Tooltip() {
      super(null);
   }
}
