package app.analytics4;

import java.util.Map;

/** An analytics payload that writes its fields, each key under the given prefix, into a map. */
public interface EventSchema {

  void addToMap(String prefix, Map<String, String> map);

  /** An enum value that goes into the map under its wire name. */
  interface WireNameMappable {
    String mappableWireName();
  }
}
