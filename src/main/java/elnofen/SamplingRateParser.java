package elnofen;

import logging.Logger;
import lm.y_2;

import java.util.Locale;
import java.util.Map;

/**
 * Sampling rate parser for understanding experiment config.
 */
class SamplingRateParser {

  /**
   * The split runs before the blank check, so a null config throws here, is logged, and falls back
   * to y_2.a().
   */
  static Map<String, Long> parseRateConfig(String defaultRateConfig) {
    try {
      String[] entries = defaultRateConfig.split(",");
      return defaultRateConfig.trim().isEmpty() ? y_2.a() : parseRates(entries);
    } catch (Exception e) {
      Logger.error(e, "incorrect lumber citrus configuration.");
    }
    return y_2.a();
  }

  /**
   * Entries without a colon, including empty or "key:" entries, are skipped. Parts after the
   * second colon are ignored, so "a:1:2" gives rate 1. "Helix-RIB : 0" stores "helix-rib" with 0.
   */
  private static y_2<String, Long> parseRates(String[] entries) {
    y_2.a_2<String, Long> builder = y_2.b();
    for (String entry : entries) {
      String[] keyRateParts = entry.split(":");
      if (keyRateParts.length != 1) {
        final String key = keyRateParts[0];
        final Long rate = parseRate(keyRateParts[1].trim());

        if (rate != null) {
          builder.a(normalizeKey(key.trim()), rate);
        }
      }
    }
    return builder.a();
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
