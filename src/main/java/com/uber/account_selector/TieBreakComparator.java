/*
 * Comparator that defers to a wrapped account comparator and, only when that returns zero, orders
 * the pair by AccountRankerKt.rank, highest first.
 */
package com.uber.account_selector;

import kotlin.comparisons.ComparisonsKt;

import com.uber.firstpartysso.model.Account;

import java.util.Comparator;

public final class TieBreakComparator<T> implements Comparator<Account> {

  final Comparator<Account> latestUsageComparator;

  public TieBreakComparator(Comparator latestUsageComparator) {
    this.latestUsageComparator = latestUsageComparator;
  }

  @Override
  public final int compare(Account left, Account right) {
    int result = latestUsageComparator.compare(left, right);
    // On equal latest usage, the higher account rank comes first.
    if (result == 0) {
      // The swapped arguments invert the order: left rank 3 and right rank 1 give compareValues(1,
      // 3) < 0, so the left account sorts first.
      return ComparisonsKt.compareValues(AccountRankerKt.rank(right), AccountRankerKt.rank(left));
    }
    return result;
  }
}
