/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Button extends SurfaceType {
   public static final Button INSTANCE = new Button();

   private Button() {
      super(null);
   }
}
