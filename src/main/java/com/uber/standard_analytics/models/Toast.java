/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Toast extends SurfaceType {
   public static final Toast INSTANCE = new Toast();

   private Toast() {
      super(null);
   }
}
