/*
 * Singleton Container value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class BasicContainer extends Container {
   public static final BasicContainer INSTANCE = new BasicContainer();

   private BasicContainer() {
      super(null);
   }
}
