/*
 * Two payment bar kinds, with a Kotlin entries list built from values().
 */
package com.zalrilix.profiles.features.paymentbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentBarType {

  TOGGLE_VIEW,

  TITLE;

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
