/*
 * Singleton Container value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class TabContainer extends Container {
   public static final TabContainer INSTANCE = new TabContainer();

   private TabContainer() {
      super(null);
   }
}
