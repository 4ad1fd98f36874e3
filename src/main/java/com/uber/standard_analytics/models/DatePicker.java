/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class DatePicker extends SurfaceType {
   public static final DatePicker INSTANCE = new DatePicker();

   private DatePicker() {
      super(null);
   }
}
