package app.migration

import org.junit.Test

/** Items emitted with no subscriber are replayed to the next one; later items reach it directly. */
class SingleSubscriberStreamTest {

    @Test
    fun emittedItemsReachTheSubscriberOnce() {
        val stream = SingleSubscriberStream<String>(5)
        stream.emit("early")

        val first = stream.observe().test()
        stream.emit("live")
        first.dispose()

        first.assertValues("early", "live")
        stream.observe().test().assertNoValues()
    }
}
