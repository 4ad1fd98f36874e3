package netcore;

import java.util.Collections;
import java.util.List;

/**
 * The string list the network graph hands out (NetworkModule.provideStringList). No file names its
 * entries and nothing in the app reads them yet, so it is empty.
 */
public final class FreightStrings {

  public static final List<String> values = Collections.emptyList();

  private FreightStrings() {}
}
