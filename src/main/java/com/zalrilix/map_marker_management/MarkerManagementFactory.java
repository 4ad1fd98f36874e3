/*
 * Builds a MarkerManagementScope from a Context, an AutoDispose ScopeProvider and a Completable.
 */
package com.zalrilix.map_marker_management;

import android.content.Context;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Completable;

public interface MarkerManagementFactory {
    MarkerManagementScope createScope(Context context, ScopeProvider scopeProvider, Completable ubCompletable);
}
