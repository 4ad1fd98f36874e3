/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class ImageView extends SurfaceType {
   public static final ImageView INSTANCE = new ImageView();

   private ImageView() {
      super(null);
   }
}
