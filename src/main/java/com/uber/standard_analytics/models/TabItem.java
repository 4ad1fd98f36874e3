/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class TabItem extends SurfaceType {
   public static final TabItem INSTANCE = new TabItem();

   private TabItem() {
      super(null);
   }
}
