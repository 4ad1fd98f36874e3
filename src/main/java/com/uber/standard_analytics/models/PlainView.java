/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class PlainView extends SurfaceType {
   public static final PlainView INSTANCE = new PlainView();

   private PlainView() {
      super(null);
   }
}
