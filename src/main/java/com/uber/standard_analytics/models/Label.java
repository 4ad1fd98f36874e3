/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Label extends SurfaceType {
   public static final Label INSTANCE = new Label();

   private Label() {
      super(null);
   }
}
