/*
 * Reads a Session through its own type adapter from mixed camelCase and snake_case keys, then
 * writes it and reads it back.
 */
package com.uber.reporter.model.meta

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The reporter's session meta on the wire: snake_case keys out, camelCase alternates read in. */
class SessionJsonTest {

  private val adapter = Session.typeAdapter(Gson())

  @Test
  fun readsAlternatesAndWritesSnakeCase() {
    // sessionId and sessionStartTimeMs are read in camelCase. coldLaunchId in camelCase is not
    // read, while hot_launch_id in snake_case is. extra is an unknown key, and tenancy is
    // explicitly null.
    val session = adapter.fromJson(
        """{"sessionId":"s-1","sessionStartTimeMs":42,"coldLaunchId":"ignored","hot_launch_id":"h","extra":{"a":1},"tenancy":null}""")

    assertEquals("s-1", session.sessionId())
    assertEquals(42L, session.sessionStartTimeMs())
    assertEquals("h", session.hotLaunchId())
    assertNull(session.coldLaunchId())
    assertNull(session.tenancy())

    val json = adapter.toJson(session)
    assertEquals(session, adapter.fromJson(json))
    // The written form uses the snake_case key for the start time.
    assertEquals(true, json.contains("\"session_start_time_ms\":42"))
  }
}
