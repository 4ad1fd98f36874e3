/*
 * Same shape as AccountLister: a boolean flag in, and a Single list of accounts out.
 */
package sso;

import com.uber.firstpartysso.model.Account;

import util.functions.Converter2;

import io.reactivex.Single;

import java.util.List;

public interface AccountSyncLister extends Converter2<Boolean, Single<List<? extends Account>>> {
    Single<List<Account>> listAccounts(boolean refresh);
}
