/*
 * Makes random pass or fail decisions from percent rates. Per-tag rates and the two default rates
 * are read once from the config. For a tag, a lookup by normalized key falls back to the level's
 * default rate, and a roll against that rate decides.
 */
package elnofen;

import logging.LogLevel;

import java.util.Map;

/**
 * Class for making sampling decisions.
 */
class SamplingDecider {

  private final Map<String, Long> rateMap;
  // default rates
  private final long warningRate;
  private final long errorRate;

  /**
   * All three values are copied into final fields, so later parameter changes do not reach this
   * instance.
   */
  public SamplingDecider(SamplingConfig config) {
    this.rateMap = parseRateMap(config);
    this.warningRate = config.warningSamplingRate().getCachedValue();
    this.errorRate = config.errorSamplingRate().getCachedValue();
  }

  private static Map<String, Long> parseRateMap(SamplingConfig config) {
    return SamplingRateParser.parseRateConfig(config.keySamplingRateMap().getCachedValue());
  }

  boolean isSampled(String key, LogLevel logLevel) {
    return isSampled(rateFor(key, logLevel));
  }

  boolean isSampled(Long rate) {
    return rollPercent(rate);
  }

  /**
   * Example: rate 25 becomes 0.25. Math.random() is below that about a quarter of the time. Rates
   * of 100 or more always pass, and 0 or less never pass.
   */
  private boolean rollPercent(long rate0) {
    double rate = rate0;
    double normalized = rate / 100;
    return Math.random() < normalized;
  }

  private long rateFor(String key, LogLevel logLevel) {
    // Lowercases the tag the same way the parser lowercases keys, so "Helix-RIB" matches
    // helix-rib.
    key = SamplingRateParser.normalizeKey(key);
    Long rate = rateMap.get(key);
    if (rate == null) {
      // use default rate since rate isn't configured for this key
      rate = defaultRate(logLevel);
    }
    return rate;
  }

  private long defaultRate(LogLevel logLevel) {
    // Any level other than WARN uses the error rate.
    return LogLevel.WARN.equals(logLevel) ? warningRate : errorRate;
  }
}
