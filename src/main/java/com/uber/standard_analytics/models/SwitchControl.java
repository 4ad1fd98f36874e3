/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class SwitchControl extends SurfaceType {
   public static final SwitchControl INSTANCE = new SwitchControl();

   private SwitchControl() {
      super(null);
   }
}
