/*
 * Orders accounts most recently used first and, when latest usage ties, by descending rank, by
 * delegating to a TieBreakComparator wrapped around a LatestUsageComparator.
 */
package com.uber.account_selector;

import com.uber.firstpartysso.model.Account;

import java.util.Comparator;

public final class AccountSelectorComparator implements Comparator<Account> {

  private final Comparator<Account> comparator =
      new TieBreakComparator(new LatestUsageComparator<>());

  @Override
  public int compare(Account left, Account right) {
    return compareAccounts(left, right);
  }

  public int compareAccounts(Account left, Account right) {
    return comparator.compare(left, right);
  }
}
