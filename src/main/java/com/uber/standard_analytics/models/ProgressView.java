/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class ProgressView extends SurfaceType {
   public static final ProgressView INSTANCE = new ProgressView();

   private ProgressView() {
      super(null);
   }
}
