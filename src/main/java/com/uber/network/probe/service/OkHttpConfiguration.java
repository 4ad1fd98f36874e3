/*
 * Immutable pair of a timeout in milliseconds and a Cronet flag, with value-based equality. Two
 * configurations with the same fields compare equal and hash alike.
 */
package com.uber.network.probe.service;

final class OkHttpConfiguration {
    private final long timeoutMs;
    private final boolean cronetEnabled;

    public OkHttpConfiguration(
            long timeoutMs,
            boolean cronetEnabled
    ) {
        this.timeoutMs = timeoutMs;
        this.cronetEnabled = cronetEnabled;
    }

    public final long getTimeoutMs() {
        return this.timeoutMs;
    }

    public final boolean getCronetEnabled() {
        return this.cronetEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OkHttpConfiguration)) return false;
        OkHttpConfiguration okHttpConfiguration = (OkHttpConfiguration) o;
        if (this.timeoutMs != okHttpConfiguration.timeoutMs) return false;
        if (this.cronetEnabled != okHttpConfiguration.cronetEnabled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int n = Long.hashCode(this.timeoutMs);
        int n2 = Boolean.hashCode(this.cronetEnabled);
        // Combines the two field hashes with the factor 31. For timeoutMs 1000 and true, this
        // gives 1000 * 31 + 1231 = 32231.
        int result = n * 31 + n2;
        return result;
    }

    @Override
    public String toString() {
        return "OkHttpConfiguration(timeoutMs=" + this.timeoutMs + ", cronetEnabled=" + this.cronetEnabled + ")";
    }
}
