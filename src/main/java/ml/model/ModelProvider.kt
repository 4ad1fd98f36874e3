/*
 * Completes once the model loads, discarding it; load errors pass through.
 */
package ml.model

import io.reactivex.Completable

fun ModelStore<*>.toCompletable(): Completable = model.ignoreElement()
