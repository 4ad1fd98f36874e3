package identity.backup

import com.uber.firstpartysso.model.Account
import io.reactivex.Observable
import sso.AccountStream

/**
 * Stand-in for the accounts other apps of the maker share through their content providers (first-party
 * sign-in across apps): no such app can be had on this device, so the stream ends without accounts.
 */
class NoRemoteAccountStream : AccountStream {

    override fun streamAccounts(refresh: Boolean): Observable<List<Account>> = Observable.empty()

    override fun convert(refresh: Boolean): Observable<List<out Account>> = Observable.empty()
}
