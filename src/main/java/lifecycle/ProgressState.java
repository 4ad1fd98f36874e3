package lifecycle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Possible progress states of a start and its completion.
 */
public enum ProgressState {
  INITIATED,
  STARTED,
  START_FORWARDED,
  COMPLETED,
  COMPLETE_FORWARDED;

  /**
   * Built once at class load from values(), so entries keep declaration order.
   */
  private static final EnumEntries<ProgressState> stateLookup = EnumEntriesKt.enumEntries(values());
}
