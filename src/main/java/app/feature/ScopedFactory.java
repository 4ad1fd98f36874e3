/*
 * Factory contract that produces a SimpleStore from an Android Context and an AutoDispose
 * ScopeProvider.
 */
package app.feature;

import android.content.Context;

import app.logout.SimpleStore;

import com.uber.autodispose.ScopeProvider;

public interface ScopedFactory {
  SimpleStore create(Context context, ScopeProvider scopeProvider);

}
