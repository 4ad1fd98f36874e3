/*
 * Singleton ComponentState value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class ENABLED extends ComponentState {
   public static final ENABLED INSTANCE = new ENABLED();

   private ENABLED() {
      super(null);
   }
}
