/*
 * Implements ReporterConfig as an immutable holder of batch size, retry count and an enabled flag,
 * with value equality and a matching hash. Its Builder keeps each field boxed so an unset field
 * stays null, and build() will not make a config until all three are set.
 */
package com.uber.reporter;

final class AutoValue_ReporterConfig extends ReporterConfig {

  private final int batchSize;
  private final int maxRetries;
  private final boolean enabled;

  private AutoValue_ReporterConfig(int batchSize, int maxRetries, boolean enabled) {
    this.batchSize = batchSize;
    this.maxRetries = maxRetries;
    this.enabled = enabled;
  }

  @Override
  public int batchSize() {
    return batchSize;
  }

  @Override
  public int maxRetries() {
    return maxRetries;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "ReporterConfig{batchSize=" + batchSize + ", maxRetries=" + maxRetries + ", enabled=" + enabled + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReporterConfig) {
      ReporterConfig that = (ReporterConfig) o;
      return this.batchSize == that.batchSize() && this.maxRetries == that.maxRetries() && this.enabled == that.enabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= batchSize;
    h$ *= 1000003;
    h$ ^= maxRetries;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= enabled ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends ReporterConfig.Builder {
    /**
     * Boxed types let build() tell an unset field, which is null, from one set to zero or false.
     */
    private Integer batchSize;
    private Integer maxRetries;
    private Boolean enabled;

    @Override
    public ReporterConfig.Builder maxRetries(int maxRetries) {
      this.maxRetries = maxRetries;
      return this;
    }

    @Override
    public ReporterConfig.Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public ReporterConfig.Builder batchSize(int batchSize) {
      this.batchSize = batchSize;
      return this;
    }

    @Override
    public ReporterConfig build() {
      // Every missing name is collected before throwing, so with only batchSize set the message
      // reads "Missing required properties: maxRetries enabled".
      String missing = "";
      if (this.batchSize == null) {
        missing += " batchSize";
      }
      if (this.maxRetries == null) {
        missing += " maxRetries";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The check above ensures none of the boxed values is null when they unbox here.
      return new AutoValue_ReporterConfig(this.batchSize, this.maxRetries, this.enabled);
    }
  }
}
