package elnofen;

import logging.Logger;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;
import java.util.Map;

/**
 * Sampling rate parser for understanding experiment config.
 */
class SamplingRateParser {

  /**
   * The split runs before the blank check, so a null config throws here, is logged, and falls back
   * to ImmutableMap.of().
   */
  static Map<String, Long> parseRateConfig(String defaultRateConfig) {
    try {
      String[] entries = defaultRateConfig.split(",");
      return defaultRateConfig.trim().isEmpty() ? ImmutableMap.of() : parseRates(entries);
    } catch (Exception e) {
      Logger.error(e, "incorrect lumber citrus configuration.");
    }
    return ImmutableMap.of();
  }

  /**
   * Entries without a colon, including empty or "key:" entries, are skipped. Parts after the
   * second colon are ignored, so "a:1:2" gives rate 1. "Helix-RIB : 0" stores "helix-rib" with 0.
   */
  private static ImmutableMap<String, Long> parseRates(String[] entries) {
    ImmutableMap.Builder<String, Long> builder = ImmutableMap.builder();
    for (String entry : entries) {
      String[] keyRateParts = entry.split(":");
      if (keyRateParts.length != 1) {
        final String key = keyRateParts[0];
        final Long rate = parseRate(keyRateParts[1].trim());

        if (rate != null) {
          builder.put(normalizeKey(key.trim()), rate);
        }
      }
    }
    return builder.build();
  }

  /**
   * Locale.US keeps lowercasing independent of the device locale, so parsing and lookup agree.
   */
  public static String normalizeKey(String key) {
    return key.toLowerCase(Locale.US);
  }

  // returns null if failed to parse.
  private static Long parseRate(String rateString) {
    try {
      return Long.parseLong(rateString);
    } catch (NumberFormatException e) {
      Logger.error(e, "incorrect number configuration provided.");
    }
    return null;
  }

}
