/*
 * Orders accounts by descending latest usage; because Kotlin's compareValues gets its arguments
 * swapped, an account whose latest usage is null sorts after any account that has one.
 */
package com.uber.account_selector;

import kotlin.comparisons.ComparisonsKt;

import com.uber.firstpartysso.model.Account;

import java.util.Comparator;

public final class LatestUsageComparator<T> implements Comparator<Account> {

  @Override
  public final int compare(Account left, Account right) {
    // Most recently used accounts come first.
    return ComparisonsKt.compareValues(right.getLatestUsage(), left.getLatestUsage());
  }
}
