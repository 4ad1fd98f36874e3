/*
 * Singleton Container value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class FlexContainer extends Container {
   public static final FlexContainer INSTANCE = new FlexContainer();

   private FlexContainer() {
      super(null);
   }
}
