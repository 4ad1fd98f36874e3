/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class TimePicker extends SurfaceType {
   public static final TimePicker INSTANCE = new TimePicker();

   private TimePicker() {
      super(null);
   }
}
