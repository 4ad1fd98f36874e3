/*
 * Singleton SurfaceType value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class Card extends SurfaceType {
   public static final Card INSTANCE = new Card();

   private Card() {
      super(null);
   }
}
