package com.uber.reporter.model.internal

/** A moment read from the device clock and from the NTP clock (null when NTP is not known). */
data class TimePair(
    val epochMilli: Long,
    val ntpEpochMilli: Long?
) {
  fun epochMilli(): Long = epochMilli

  fun ntpEpochMilli(): Long? = ntpEpochMilli

  companion object {
    @JvmStatic
    fun create(epochMilli: Long, ntpEpochMilli: Long?): TimePair = TimePair(epochMilli, ntpEpochMilli)
  }
}
