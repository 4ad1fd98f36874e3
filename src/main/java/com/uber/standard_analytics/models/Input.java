/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Input extends SurfaceType {
   public static final Input INSTANCE = new Input();

   private Input() {
      super(null);
   }
}
