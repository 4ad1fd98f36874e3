package com.uber.reporter.model.internal

/**
 * A signal that asks the reporter to poll its queues, by where it came from.
 */
sealed class ExecuteSignal {
  /** Where the signal came from. */
  enum class Source {
    PRESSURE,
    EXPLICIT,
    EXTERNAL
  }

  abstract fun source(): Source

  /** This signal as a pressure signal; throws if it came from elsewhere. */
  fun pressure(): Pressure = this as Pressure

  /** This signal as an explicit signal; throws if it came from elsewhere. */
  fun explicit(): Explicit = this as Explicit

  /** Asked for from outside the reporter. */
  class External : ExecuteSignal() {
    override fun source(): Source = Source.EXTERNAL
  }

  /** A queue of one message type is filling up. */
  data class Pressure(
      private val target: MessageTypePriority,
      private val emittedTimestamp: Long
  ) : ExecuteSignal() {
    override fun source(): Source = Source.PRESSURE

    fun target(): MessageTypePriority = target

    class Builder {
      private var target: MessageTypePriority? = null
      private var emittedTimestamp: Long? = null

      fun target(target: MessageTypePriority?): Builder = apply { this.target = target }

      fun emittedTimestamp(emittedTimestamp: Long?): Builder = apply { this.emittedTimestamp = emittedTimestamp }

      fun build(): Pressure =
          Pressure(
              checkNotNull(target) { "Missing required property: target" },
              checkNotNull(emittedTimestamp) { "Missing required property: emittedTimestamp" })
    }

    companion object {
      @JvmStatic
      fun builder(): Builder = Builder()
    }
  }

  /** A poll of a given target, from the reporter's own timers. */
  data class Explicit(
      private val pollingTarget: PollingTarget,
      private val emittedTimestamp: Long
  ) : ExecuteSignal() {
    override fun source(): Source = Source.EXPLICIT

    fun pollingTarget(): PollingTarget = pollingTarget

    class Builder {
      private var pollingTarget: PollingTarget? = null
      private var emittedTimestamp: Long? = null

      fun pollingTarget(pollingTarget: PollingTarget?): Builder = apply { this.pollingTarget = pollingTarget }

      fun emittedTimestamp(emittedTimestamp: Long?): Builder = apply { this.emittedTimestamp = emittedTimestamp }

      fun build(): Explicit =
          Explicit(
              checkNotNull(pollingTarget) { "Missing required property: pollingTarget" },
              checkNotNull(emittedTimestamp) { "Missing required property: emittedTimestamp" })
    }

    companion object {
      @JvmStatic
      fun builder(): Builder = Builder()
    }
  }

  companion object {
    @JvmStatic
    fun ofPressure(pressure: Pressure): ExecuteSignal = pressure

    @JvmStatic
    fun ofExplicit(explicit: Explicit): ExecuteSignal = explicit

    @JvmStatic
    fun ofExternal(external: External): ExecuteSignal = external
  }
}
