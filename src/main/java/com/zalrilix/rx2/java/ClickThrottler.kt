/*
 * Limits a stream to its first item in each 500-millisecond window and drops the rest; instances
 * come only from create().
 */
package com.zalrilix.rx2.java

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit

class ClickThrottler<T> private constructor() : ObservableTransformer<T, T> {

    override fun apply(clicks: Observable<T>): ObservableSource<T> =
        clicks.throttleFirst(500L, TimeUnit.MILLISECONDS)

    companion object {
        @JvmStatic
        fun <T> create(): ClickThrottler<T> = ClickThrottler<T>()
    }
}
