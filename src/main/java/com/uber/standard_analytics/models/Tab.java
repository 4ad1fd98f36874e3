/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Tab extends SurfaceType {
   public static final Tab INSTANCE = new Tab();

   private Tab() {
      super(null);
   }
}
