/*
 * Declares the presenter contract: loadModal returns a Single of Unit, and showModal takes a
 * context, an autodispose scope and ExtraConfigs.
 */
package app.confirmation.api;

import android.content.Context;

import com.uber.autodispose.ScopeProvider;

import kotlin.Unit;

import io.reactivex.Single;

public interface ConfirmationModalPresenter {

    Single<Unit> loadModal();

    void showModal(Context context, ScopeProvider scopeProvider,
      ExtraConfigs config);

}
