/*
 * Singleton no-argument lambda that turns RandomUtil.randomLongWithBounds(0L) into an Instant by
 * reading that value as milliseconds since the epoch.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.Lambda
import org.threeten.bp.Instant

private object ParentCompanionStub2 : Lambda<Instant?>(0), Function0<Instant?> { override fun invoke(): Instant? = Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) }
