/*
 * Holds three millisecond timestamps for an NTP cache entry, with value-based equals and hashCode
 * over those three longs. Its nested builder collects the same three values as nullable Longs. It
 * refuses to build until all three are set, then returns an NtpCacheEntryValue.
 */
package com.uber.time.ntp;

abstract class NtpCacheBean extends NtpCacheEntry {
  private final long verifiedMs;
  private final long ntpTimeMs;
  private final long elapsedTimeMs;

  NtpCacheBean(long verifiedMs, long ntpTimeMs, long elapsedTimeMs) {
    this.verifiedMs = verifiedMs;
    this.ntpTimeMs = ntpTimeMs;
    this.elapsedTimeMs = elapsedTimeMs;
  }

  @ny.c_2(a = "verified_ms")
  @Override
  public long getVerifiedMs() {
    return verifiedMs;
  }

  @ny.c_2(a = "ntp_time_ms")
  @Override
  public long getNtpTimeMs() {
    return ntpTimeMs;
  }

  @ny.c_2(a = "elapsed_time_in_ms")
  @Override
  public long getElapsedTimeMs() {
    return elapsedTimeMs;
  }

  @Override
  public String toString() {
    return "NtpCacheBean{"
        + "verifiedMs=" + verifiedMs + ", "
        + "ntpTimeMs=" + ntpTimeMs + ", "
        + "elapsedTimeInMs=" + elapsedTimeMs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any NtpCacheEntry and reads the other side through its getters, so a
    // different subclass holding the same three values compares equal.
    if (o instanceof NtpCacheEntry) {
      NtpCacheEntry that = (NtpCacheEntry) o;
      return (this.verifiedMs == that.getVerifiedMs())
          && (this.ntpTimeMs == that.getNtpTimeMs())
          && (this.elapsedTimeMs == that.getElapsedTimeMs());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long is folded into 32 bits by XOR of its high and low halves, and the compound ^=
    // narrows the result to int; for example, 1L << 32 folds to 0x100000001, which contributes 1
    // after narrowing.
    h$ ^= (verifiedMs >>> 32) ^ verifiedMs;
    h$ *= 1000003;
    h$ ^= (ntpTimeMs >>> 32) ^ ntpTimeMs;
    h$ *= 1000003;
    h$ ^= (elapsedTimeMs >>> 32) ^ elapsedTimeMs;
    return h$;
  }

  static class NtpCacheBeanBuilder extends NtpCacheEntry.NtpCacheEntryBuilder {
    private Long verifiedMs;
    private Long ntpTimeMs;
    private Long elapsedTimeMs;

    @Override
    public NtpCacheEntry.NtpCacheEntryBuilder setVerifiedMs(long verifiedMs) {
      this.verifiedMs = verifiedMs;
      return this;
    }

    @Override
    public NtpCacheEntry.NtpCacheEntryBuilder setNtpTimeMs(long ntpTimeMs) {
      this.ntpTimeMs = ntpTimeMs;
      return this;
    }

    @Override
    public NtpCacheEntry.NtpCacheEntryBuilder setElapsedTimeMs(long elapsedTimeMs) {
      this.elapsedTimeMs = elapsedTimeMs;
      return this;
    }

    @Override
    public NtpCacheEntry build() {
      // Each unset property appends its name, so leaving only ntpTimeMs unset throws "Missing
      // required properties: ntpTimeMs"; with all three set nothing is appended and the entry is
      // built.
      String missing = "";
      if (this.verifiedMs == null) {
        missing += " verifiedMs";
      }
      if (this.ntpTimeMs == null) {
        missing += " ntpTimeMs";
      }
      if (this.elapsedTimeMs == null) {
        missing += " elapsedTimeInMs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new NtpCacheEntryValue(
          this.verifiedMs,
          this.ntpTimeMs,
          this.elapsedTimeMs);
    }
  }
}
