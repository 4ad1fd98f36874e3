/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class BottomSheet extends SurfaceType {
   public static final BottomSheet INSTANCE = new BottomSheet();

   private BottomSheet() {
      super(null);
   }
}
