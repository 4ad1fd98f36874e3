/*
 * Holds the EventLogger and lazily caches values read from TracingSettings. isEnabled, getList and
 * getString each read settings on first use and return the stored value afterward, so this
 * instance never sees later settings changes.
 */
package app.grpc.tracing;

import tracelog.EventLogger;
import settings.TracingSettings;
import util.path.TypeProvider;

import java.util.Arrays;
import java.util.List;

public class ReporterConfig {

  /**
   * Used when the settings list is null; it is a one-element list.
   */
  private static final List<String> DEFAULT_LIST = Arrays.asList("");
  private final EventLogger analytics;
  private final TypeProvider typeProvider;
  private final TracingSettings settings;
  private Boolean cachedEnabled;
  private String cachedName;
  private List<String> cachedList;

  public ReporterConfig(TypeProvider typeProvider, TracingSettings settings) {
    this(EventLogger.getInstance(), typeProvider, settings);
  }

  ReporterConfig(EventLogger analytics,
                 TypeProvider typeProvider,
                 TracingSettings settings) {
    this.analytics = analytics;
    this.typeProvider = typeProvider;
    this.settings = settings;
  }

  boolean contains2(String needle) {
    return getList().contains(needle);
  }

  String getTypeName() {
    return typeProvider.getType().name();
  }

  boolean isEnabled() {
    if (cachedEnabled != null) {
      return cachedEnabled;
    }
    cachedEnabled = settings.isEnabled();
    return cachedEnabled;
  }

  /**
   * Splits on commas, so "a,b" gives [a, b]. contains2 needs an exact element match, so "a, b"
   * gives " b", which does not match "b".
   */
  List<String> getList() {
    if (cachedList != null) {
      return cachedList;
    }
    String listString = settings.getListValue();
    if (listString == null) {
      cachedList = DEFAULT_LIST;
    } else {
      cachedList = Arrays.asList(listString.split(","));
    }
    return cachedList;
  }

  String getString() {
    if (cachedName != null) {
      return cachedName;
    }
    // A null name is not cached, so settings is queried again on every call until it returns a
    // value.
    cachedName = settings.getName();
    return cachedName;
  }

  EventLogger getAnalytics() {
    return analytics;
  }
}
