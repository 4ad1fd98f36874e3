/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Rating extends SurfaceType {
   public static final Rating INSTANCE = new Rating();

   private Rating() {
      super(null);
   }
}
