/*
 * Singleton Container value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class ViewSwitcherContainer extends Container {
   public static final ViewSwitcherContainer INSTANCE = new ViewSwitcherContainer();

   private ViewSwitcherContainer() {
      super(null);
   }
}
