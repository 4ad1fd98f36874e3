/*
 * Receives sprite atlas outcomes: ready by name, packaged ready by style name, or failed with a
 * reason.
 */
package com.zalrilix.android.map;

interface SpriteAtlasListener {
  void onSpriteAtlasReady(String name);
  void onPackagedSpriteAtlasReady(String styleName);
  void onSpriteAtlasFailed(String name);
}
