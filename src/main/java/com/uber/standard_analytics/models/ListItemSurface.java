/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class ListItemSurface extends SurfaceType {
   public static final ListItemSurface INSTANCE = new ListItemSurface();

   private ListItemSurface() {
      super(null);
   }
}
