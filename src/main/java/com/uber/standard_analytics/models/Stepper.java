/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Stepper extends SurfaceType {
   public static final Stepper INSTANCE = new Stepper();

   private Stepper() {
      super(null);
   }
}
