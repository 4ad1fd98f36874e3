/*
 * Suspending account loader as seen from Java: the caller's Continuation receives the
 * GetAccountsResult.
 */
package com.uber.account_switcher;

import kotlin.coroutines.Continuation;

public interface AccountSwitcherFetcher {

  Object fetchAccounts(Continuation<? super GetAccountsResult> continuation);
}
