/*
 * Value implementation of MapFlags holding two booleans: isEnabled reports useAnnotations and
 * isAnimated reports allowAnnotationsConsumeClicks. Equality compares against any MapFlags through
 * those two getters.
 */
package com.zalrilix.rx_map.core;

final class MapConfiguration extends MapFlags {

  private final boolean useAnnotations;
  private final boolean allowAnnotationsConsumeClicks;

  MapConfiguration(
      boolean useAnnotations,
      boolean allowAnnotationsConsumeClicks) {
    this.useAnnotations = useAnnotations;
    this.allowAnnotationsConsumeClicks = allowAnnotationsConsumeClicks;
  }

  @Override
  public boolean isEnabled() {
    return useAnnotations;
  }

  @Override
  public boolean isAnimated() {
    return allowAnnotationsConsumeClicks;
  }

  @Override
  public String toString() {
    return "MapConfiguration{"
        + "useAnnotations=" + useAnnotations + ", "
        + "allowAnnotationsConsumeClicks=" + allowAnnotationsConsumeClicks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapFlags) {
      MapFlags that = (MapFlags) o;
      return (this.useAnnotations == that.isEnabled())
           && (this.allowAnnotationsConsumeClicks == that.isAnimated());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each is mixed in
    // with the same multiply-then-XOR step used for every field.
    h$ ^= useAnnotations ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= allowAnnotationsConsumeClicks ? 1231 : 1237;
    return h$;
  }

}
