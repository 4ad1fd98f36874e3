/*
 * Singleton ComponentState value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class SELECTED extends ComponentState {
   public static final SELECTED INSTANCE = new SELECTED();

   private SELECTED() {
      super(null);
   }
}
