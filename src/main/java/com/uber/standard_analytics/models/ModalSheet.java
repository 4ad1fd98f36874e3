/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class ModalSheet extends SurfaceType {
   public static final ModalSheet INSTANCE = new ModalSheet();

   private ModalSheet() {
      super(null);
   }
}
