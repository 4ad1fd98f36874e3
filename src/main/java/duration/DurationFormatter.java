package duration;

import org.threeten.bp.Duration;

/**
 * Formats a duration as hours and minutes for display.
 */
public interface DurationFormatter {

  String format(Duration duration, Options options);

  /**
   * How a duration is written: abbreviated units or full words, and whether zero parts are shown.
   */
  final class Options {
    private final boolean abbreviated;
    private final boolean includeZeroUnits;

    private Options(boolean abbreviated, boolean includeZeroUnits) {
      this.abbreviated = abbreviated;
      this.includeZeroUnits = includeZeroUnits;
    }

    public boolean isAbbreviated() {
      return abbreviated;
    }

    public boolean isIncludeZeroUnits() {
      return includeZeroUnits;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private boolean abbreviated;
      private boolean includeZeroUnits = true;

      public Builder setAbbreviated(boolean abbreviated) {
        this.abbreviated = abbreviated;
        return this;
      }

      public Builder setIncludeZeroUnits(boolean includeZeroUnits) {
        this.includeZeroUnits = includeZeroUnits;
        return this;
      }

      public Options build() {
        return new Options(abbreviated, includeZeroUnits);
      }
    }
  }
}
