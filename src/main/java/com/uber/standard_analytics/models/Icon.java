/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Icon extends SurfaceType {
   public static final Icon INSTANCE = new Icon();

   private Icon() {
      super(null);
   }
}
