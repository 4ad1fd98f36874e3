/*
 * Singleton ComponentState value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class DISABLED extends ComponentState {
   public static final DISABLED INSTANCE = new DISABLED();

   private DISABLED() {
      super(null);
   }
}
