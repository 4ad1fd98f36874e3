package com.uber.header_injection.core

import android.content.Context
import com.google.common.collect.ImmutableList
import com.uber.rib.core.ai_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Configuration holding the additional headers to inject, loaded from the
 * [HeaderInjectionStore].
 */
class HeaderInjectionConfiguration(
  context: Context,

  ioDispatcher: CoroutineDispatcher = ai_2.a.c(),

  coroutineScope: CoroutineScope = CoroutineScope(ioDispatcher),

  private val store: HeaderInjectionStore = HeaderInjectionStore(context)
) {

  class HeaderEntry {

    val name: String
    val value: String
    val enabled: Boolean

    constructor(name: String, value: String, enabled: Boolean) {
      this.name = name
      this.value = value
      this.enabled = enabled
    }

    constructor(protoEntry: HeaderInjectionProto.Entry) : this(
      protoEntry.name,
      protoEntry.value,
      protoEntry.enabled
    )
  }

  private val mutableEnabled = MutableStateFlow(false)
  private val enabled = mutableEnabled.asStateFlow()

  private val mutableEntries = MutableStateFlow(ImmutableList.of<HeaderEntry>())
  private val entries = mutableEntries.asStateFlow()

  /**
   * Loading starts as soon as this object is built. Until it finishes, isEnabled is false and
   * getEntries() is empty.
   */
  private val job =
    coroutineScope.launch(context = ioDispatcher) {
      load()
    }

  /**
   * @return Whether or not the developer has additional headers toggled on and configured to be
   * included.
   */
  val isEnabled: Boolean
    get() = enabled.value

  /**
   * @return The list of name:value pairs where each entry is a header to include, assuming
   * [isEnabled] is true.
   */
  fun getEntries(): ImmutableList<HeaderEntry> = entries.value

  /** Blocks the calling thread until the initial load from the store has completed. */
  fun refresh() {
    // Returns at once if the load has already finished; otherwise the caller's thread waits, so a
    // slow store read stalls it.
    if (job.isActive) {
      runBlocking {
        job.join()
      }
    }
  }

  suspend fun load() {
    // A null read, including a logged read error, keeps the defaults: disabled with no entries.
    val data = store.readData() ?: return
    mutableEnabled.emit(data.enabled)
    // The entries are copied into an immutable list, so readers always get a fixed snapshot.
    mutableEntries.emit(ImmutableList.copyOf(data.entriesList.map { protoEntry -> HeaderEntry(protoEntry) }))
  }
}
