package app.cache;

import ls.m_2;

public interface TimestampStore {

  final class Defaults {
    static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
  }

  /**
   * The private constructor keeps INSTANCE the only Defaults object there is.
   */
  Defaults DEFAULT = Defaults.INSTANCE;

  void clear();

  m_2<Long> fetchTimestampByKey(String key);

  m_2<Long> fetchTimestamp(long ttlSecs, String key);
}
