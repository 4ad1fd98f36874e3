package sso;

import kotlin.Unit;

import com.uber.firstpartysso.model.SSO;

import util.functions.Converter2;

import io.reactivex.Single;

import java.util.List;

/**
 * Lists the SSO entries for an Unit value as a Single.
 */
public interface SsoListing extends Converter2<Unit, Single<List<? extends SSO>>> {
    Single<List<SSO>> listSsos(Unit unit);
}
