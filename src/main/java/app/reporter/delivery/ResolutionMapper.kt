/*
 * Translates the internal MsgResolution into the analytics Resolution by matching constants. Every
 * MsgResolution other than CORRUPTED, EXHAUSTED and OBSOLETED maps to UNKNOWN.
 */
package app.reporter.delivery

import com.uber.platform.analytics.libraries.foundations.reporter.Resolution
import com.uber.reporter.model.internal.MsgResolution

internal object ResolutionMapper {

    @JvmStatic
    fun toResolution(msgResolution: MsgResolution): Resolution = when (msgResolution) {
        MsgResolution.CORRUPTED -> Resolution.CORRUPTED
        MsgResolution.EXHAUSTED -> Resolution.EXHAUSTED
        MsgResolution.OBSOLETED -> Resolution.OBSOLETED
        else -> Resolution.UNKNOWN
    }
}
