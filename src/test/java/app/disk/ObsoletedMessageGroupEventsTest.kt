/*
 * Checks that toDispensedMessages flattens a list of resolution summaries into one dispensed
 * message per digest. Order is kept both across summaries and within each summary, and each
 * summary's MsgResolution is carried over as the matching Resolution.
 */
package app.disk

import com.uber.platform.analytics.libraries.foundations.reporter.Resolution
import com.uber.reporter.model.internal.ConsumerSource
import com.uber.reporter.model.internal.MessageDigest
import com.uber.reporter.model.internal.MessageProperties
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.MsgResolution
import com.uber.reporter.model.internal.MsgResolutionSummary
import org.junit.Assert.assertEquals
import org.junit.Test

class ObsoletedMessageGroupEventsTest {

    @Test
    fun obsoletedMessagesAreKeptBesideCorruptedOnes() {
        val corrupted = MsgResolutionSummary(
                listOf(MessageDigest(MessageProperties("a", MessageTypeStatus.HEALTH), "a")),
                ConsumerSource.DISK,
                MsgResolution.CORRUPTED)
        val obsoleted = MsgResolutionSummary(
                listOf(MessageDigest(MessageProperties("b", MessageTypeStatus.HEALTH), "b"),
                        MessageDigest(MessageProperties("c", MessageTypeStatus.HEALTH), "c")),
                ConsumerSource.DISK,
                MsgResolution.OBSOLETED)

        // The input is one corrupted digest followed by two obsoleted ones, so the expected
        // resolutions are 1 + 2 = 3 entries in the order CORRUPTED, OBSOLETED, OBSOLETED.
        val messages = ObsoletedMessageGroupEvents.toDispensedMessages(listOf(corrupted, obsoleted))

        assertEquals(
                listOf(Resolution.CORRUPTED, Resolution.OBSOLETED, Resolution.OBSOLETED),
                messages.map { it.resolution })
    }
}
