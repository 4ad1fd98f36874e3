/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class ScrollView extends SurfaceType {
   public static final ScrollView INSTANCE = new ScrollView();

   private ScrollView() {
      super(null);
   }
}
