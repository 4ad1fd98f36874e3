/*
 * Singleton lambda that builds an Instant from the long returned by
 * RandomUtil.randomLongWithBounds(0L).
 */
package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.internal.RandomUtil

import kotlin.jvm.internal.Lambda

import org.threeten.bp.Instant

internal object ProfileCompanionStub8 : Lambda<Instant>(0), Function0<Instant> {
    override fun invoke(): Instant {
        // The long is read as milliseconds since the epoch.
        return Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L))
    }
}
