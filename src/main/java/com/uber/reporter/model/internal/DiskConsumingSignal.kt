/*
 * Sealed root type, so its subclasses, such as ExponentialRetry, must stay in this package and
 * module.
 */
package com.uber.reporter.model.internal

sealed class DiskConsumingSignal
