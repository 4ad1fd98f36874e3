/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Select extends SurfaceType {
   public static final Select INSTANCE = new Select();

   private Select() {
      super(null);
   }
}
