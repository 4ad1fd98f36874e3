/*
 * Lists three webview source kinds as plain constants with no attached data; getEntries returns
 * them in declaration order from a list cached at class load.
 */
package com.uber.platform.analytics.libraries.feature.external_rewards_program;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WebviewSource {
  PRESIDIO_WEBVIEW,
  WEBTOOLKIT,
  EXTERNAL_WEBVIEW;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<WebviewSource> getEntries() {
    return $ENTRIES;
  }
}
