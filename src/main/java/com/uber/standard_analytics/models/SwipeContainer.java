/*
 * Singleton Container value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class SwipeContainer extends Container {
   public static final SwipeContainer INSTANCE = new SwipeContainer();

   private SwipeContainer() {
      super(null);
   }
}
