/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Notification extends SurfaceType {
   public static final Notification INSTANCE = new Notification();

   private Notification() {
      super(null);
   }
}
