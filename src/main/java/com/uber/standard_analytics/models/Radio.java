/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Radio extends SurfaceType {
   public static final Radio INSTANCE = new Radio();

   private Radio() {
      super(null);
   }
}
