/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Carousel extends SurfaceType {
   public static final Carousel INSTANCE = new Carousel();

   private Carousel() {
      super(null);
   }
}
