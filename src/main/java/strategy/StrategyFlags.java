package strategy;

import app.networking.params.RamenParameters;

/**
 * The Ramen event-logging switch and level: when on, the channel's connection events are reported
 * up to the level (1 connects and disconnects, 2 adds messages, 3 adds connect attempts).
 */
public final class StrategyFlags {

  private StrategyFlags() {}

  public static boolean isEnabled(RamenParameters flags) {
    return flags.ramenSseLoggerEnabled().getCachedValue();
  }

  public static int requestType(RamenParameters flags) {
    return flags.ramenSseLogLevel().getCachedValue().intValue();
  }
}
