/*
 * Turns an Account into an asynchronous Single of OAuthTokens through Converter2's convert.
 */
package sso;

import app.auth2.OAuthTokens;

import com.uber.firstpartysso.model.Account;

import util.functions.Converter2;

import io.reactivex.Single;

public interface AccountProfileFetcher extends Converter2<Account, Single<OAuthTokens>> {
    Single<OAuthTokens> convert(Account account);
}
