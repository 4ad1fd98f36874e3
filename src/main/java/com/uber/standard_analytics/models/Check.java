/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Check extends SurfaceType {
   public static final Check INSTANCE = new Check();

   private Check() {
      super(null);
   }
}
