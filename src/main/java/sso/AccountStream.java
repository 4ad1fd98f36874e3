/*
 * Streams account lists as an Observable, which may emit many times, selected by a boolean flag.
 */
package sso;

import com.uber.firstpartysso.model.Account;

import util.functions.Converter2;

import io.reactivex.Observable;

import java.util.List;

public interface AccountStream extends Converter2<Boolean, Observable<List<? extends Account>>> {
    Observable<List<Account>> streamAccounts(boolean refresh);
}
