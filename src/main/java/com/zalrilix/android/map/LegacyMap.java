package com.zalrilix.android.map;

/**
 * The older map surface, handed out for callers that still need it.
 */
public interface LegacyMap {
}
