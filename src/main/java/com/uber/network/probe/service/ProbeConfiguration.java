package com.uber.network.probe.service;

/**
 * The client settings a probe call needs. Equal configurations share one Retrofit in
 * RetrofitProbeServiceFactory, so equals and hashCode follow the OkHttp configuration.
 */
final class ProbeConfiguration {
    private final OkHttpConfiguration okHttpConfiguration;

    ProbeConfiguration(OkHttpConfiguration okHttpConfiguration) {
        this.okHttpConfiguration = okHttpConfiguration;
    }

    public final OkHttpConfiguration getOkHttpConfiguration() {
        return this.okHttpConfiguration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProbeConfiguration)) return false;
        return this.okHttpConfiguration.equals(((ProbeConfiguration) o).okHttpConfiguration);
    }

    @Override
    public int hashCode() {
        return this.okHttpConfiguration.hashCode();
    }

    @Override
    public String toString() {
        return "ProbeConfiguration(okHttpConfiguration=" + this.okHttpConfiguration + ")";
    }
}
