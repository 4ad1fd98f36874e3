/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Banner extends SurfaceType {
   public static final Banner INSTANCE = new Banner();

   private Banner() {
      super(null);
   }
}
