/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Slider extends SurfaceType {
   public static final Slider INSTANCE = new Slider();

   private Slider() {
      super(null);
   }
}
