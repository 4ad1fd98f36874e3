/*
 * Marks a provider whose get call supplies an RxJava Completable.
 */
package com.zalrilix.presidio.albelix.core;

import javax.inject.Provider;

import io.reactivex.Completable;

public interface CompletableHandler extends Provider<Completable> {
}
