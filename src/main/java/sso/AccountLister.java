/*
 * Lists accounts as a Single from a boolean flag, through listAccounts or the inherited Converter2
 * form.
 */
package sso;

import com.uber.firstpartysso.model.Account;

import util.functions.Converter2;

import io.reactivex.Single;

import java.util.List;

public interface AccountLister extends Converter2<Boolean, Single<List<? extends Account>>> {
    Single<List<Account>> listAccounts(boolean refresh);
}
