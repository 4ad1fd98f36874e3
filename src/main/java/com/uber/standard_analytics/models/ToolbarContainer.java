/*
 * Singleton Container value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class ToolbarContainer extends Container {
   public static final ToolbarContainer INSTANCE = new ToolbarContainer();

   private ToolbarContainer() {
      super(null);
   }
}
