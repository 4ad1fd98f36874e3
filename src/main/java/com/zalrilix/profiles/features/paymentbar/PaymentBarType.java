package com.zalrilix.profiles.features.paymentbar;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum PaymentBarType {

  TOGGLE_VIEW,

  TITLE;

  /**
   * ENTRIES follows declaration order, TOGGLE_VIEW then TITLE.
   */
  private static final EnumEntries ENTRIES = EnumEntriesFactory.create((Enum[]) values());
}
