/*
 * Immutable capture settings: aspect ratio, size spec, size filter and a count limit, built
 * through a nested Builder. A fresh Builder starts from ratio ZERO, null spec and filter, and
 * limit 0. Builder.from copies an existing config, so callers can change a few fields and build a
 * new config without touching the source.
 */
package app.camera2;

public final class CaptureConfig {
  public static final class Builder {
    private AspectRatio2 aspectRatio = AspectRatio2.ZERO;
    private SizeSpec sizeSpec = null;
    private SizeFilter sizeFilter = null;
    private int limit = 0;

    public Builder() {
    }

    /**
     * Copies field references, so the new builder shares the source's ratio, spec and filter
     * objects.
     */
    private Builder(CaptureConfig captureConfig) {
      this.aspectRatio = captureConfig.getAspectRatio();
      this.sizeSpec = captureConfig.getSizeSpec();
      this.sizeFilter = captureConfig.getSizeFilter();
      this.limit = captureConfig.getLimit();
    }

    public static Builder from(CaptureConfig captureConfig) {
      return new Builder(captureConfig);
    }

    public Builder setAspectRatio(AspectRatio2 aspectRatio) {
      this.aspectRatio = aspectRatio;
      return this;
    }

    public Builder setSizeSpec(SizeSpec sizeSpec) {
      this.sizeSpec = sizeSpec;
      return this;
    }

    public Builder setSizeFilter(SizeFilter sizeFilter) {
      this.sizeFilter = sizeFilter;
      return this;
    }

    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Each call creates a new config from the current builder values, so one builder can produce
     * several configs.
     */
    public CaptureConfig build() {
      return new CaptureConfig(aspectRatio, sizeSpec, sizeFilter, limit);
    }
  }

  private final AspectRatio2 aspectRatio;
  private final SizeSpec sizeSpec;
  private final SizeFilter sizeFilter;
  private final int limit;

  /**
   * Package-private, so code outside app.camera2 has to go through the Builder.
   */
  CaptureConfig(AspectRatio2 aspectRatio, SizeSpec sizeSpec, SizeFilter sizeFilter, int limit) {
    this.aspectRatio = aspectRatio;
    this.sizeSpec = sizeSpec;
    this.sizeFilter = sizeFilter;
    this.limit = limit;
  }

  public AspectRatio2 getAspectRatio() {
    return aspectRatio;
  }

  public SizeSpec getSizeSpec() {
    return sizeSpec;
  }

  public SizeFilter getSizeFilter() {
    return sizeFilter;
  }

  public int getLimit() {
    return limit;
  }
}
