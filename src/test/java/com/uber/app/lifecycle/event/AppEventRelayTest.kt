/*
 * Publishes a foreground event and then a background event. The test checks that isForeground
 * starts false and follows the latest event, and that a subscriber arriving afterwards receives
 * only the last event: BACKGROUND at timestamp 20.
 */
package com.uber.app.lifecycle.event

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's lifecycle relay: its foreground state and the last event a late reader gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppEventRelayTest {

  @Test
  fun foregroundFollowsTheLastPublishedEvent() {
    val relay = AppEventModule.provideRelay()
    assertFalse(relay.isForeground)

    relay.publish(AppEvent.create(AppStatus.FOREGROUND, 10L))
    assertTrue(relay.isForeground)
    relay.publish(AppEvent.create(AppStatus.BACKGROUND, 20L))
    assertFalse(relay.isForeground)

    val late = relay.events().test()
    // A single value, not two: a late subscriber receives only the most recent event.
    late.assertValueCount(1)
    assertEquals(AppStatus.BACKGROUND, late.values()[0].appStatus)
    assertEquals(20L, late.values()[0].timestamp)
  }
}
