/*
 * Common parent of the list rows; each subclass returns one ViewType constant from itemViewType()
 * to name its row kind.
 */
package com.zalrilix.freight.dispatchdrivers.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ListViewModel {

  public abstract int itemViewType();

  @Retention(RetentionPolicy.SOURCE)
  public @interface ViewType {
    int HEADER = 0;
    int DRIVER = 1;
    int RICH_HEADER = 2;
  }
}
