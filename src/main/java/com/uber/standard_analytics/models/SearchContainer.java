/*
 * Singleton Container value; the private constructor keeps INSTANCE the only object.
 */
package com.uber.standard_analytics.models;

public final class SearchContainer extends Container {
   public static final SearchContainer INSTANCE = new SearchContainer();

   private SearchContainer() {
      super(null);
   }
}
