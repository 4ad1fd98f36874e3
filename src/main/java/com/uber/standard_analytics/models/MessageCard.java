/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class MessageCard extends SurfaceType {
   public static final MessageCard INSTANCE = new MessageCard();

   private MessageCard() {
      super(null);
   }
}
