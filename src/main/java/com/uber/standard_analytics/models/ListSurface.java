/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class ListSurface extends SurfaceType {
   public static final ListSurface INSTANCE = new ListSurface();

   private ListSurface() {
      super(null);
   }
}
