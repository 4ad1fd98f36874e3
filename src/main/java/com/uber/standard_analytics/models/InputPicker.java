/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class InputPicker extends SurfaceType {
   public static final InputPicker INSTANCE = new InputPicker();

   private InputPicker() {
      super(null);
   }
}
