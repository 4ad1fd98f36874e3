/*
 * Wraps the TimestampInMs companion as a bound, one-argument function reference, so a Double goes
 * through a plain Function1 to become a TimestampInMs.
 */
package com.uber.model.core.generated.rtapi.models.deviceData

import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import kotlin.jvm.internal.FunctionReference

/* Function reference to TimestampInMs.Companion::wrap. */
internal class TimestampInMsWrapReference(companion: Any?) : FunctionReference(
    1,
    companion,
    TimestampInMs.Companion::class.java,
    "wrap",
    "wrap(D)Lcom/uber/model/core/generated/rtapi/models/ts/TimestampInMs;",
    0
), Function1<Double, Any?> {

    /**
     * The receiver must be a TimestampInMs.Companion, or the cast throws.
     */
    override fun invoke(d: Double): TimestampInMs {
        return (this.receiver as TimestampInMs.Companion).wrap(d)
    }
}
