/*
 * Holds two private string constants named as analytics identifiers for search recommendation
 * header impressions.
 */
package com.uber.feedcard_factories.legacy_feedcard_model;

public final class SearchRecommendationHeaderCardPluginFactoryKt {
    private static final String SEARCH_RECOMMENDATION_HEADER_3S_IMP = "a14ed0d3-b36a";
    private static final String SEARCH_RECOMMENDATION_HEADER_EXIST_IMP = "aa256700-8034";
}
