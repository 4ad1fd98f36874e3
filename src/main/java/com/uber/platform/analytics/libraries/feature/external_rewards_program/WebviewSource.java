package com.uber.platform.analytics.libraries.feature.external_rewards_program;

import enumentries.EnumEntries;
import enumentries.EnumEntriesFactory;

/**
 * Declaration order fixes ordinal() and the getEntries() order, so add new sources after
 * EXTERNAL_WEBVIEW.
 */
public enum WebviewSource {
  PRESIDIO_WEBVIEW,
  WEBTOOLKIT,
  EXTERNAL_WEBVIEW;

  private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEnumEntries(values());

  public static EnumEntries<WebviewSource> getEntries() {
    return $ENTRIES;
  }
}
