package sso;

import bmw.ac_2;

import com.uber.firstpartysso.model.SSO;

import util.functions.Converter2;

import io.reactivex.Single;

import java.util.List;

/**
 * Lists the SSO entries for an ac_2 value as a Single.
 */
public interface SsoListing extends Converter2<ac_2, Single<List<? extends SSO>>> {
    Single<List<SSO>> listSsos(ac_2 unit);
}
