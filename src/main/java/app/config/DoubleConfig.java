/*
 * Holds a fixed table of default double values, keyed by strings of the form
 * "namespace:parameter", and exposes it through one static getter. The table is built once, when
 * the class is initialised, and every later call to getDefaults hands back that same map. Callers
 * look a parameter up by its full key, such as "maps_navigation_mobile:map_matcher_angle_weight",
 * which yields 0.5.
 */
package app.config;

import pairs.PairFactory;

import maps.MapFactory;

import java.util.Map;

/**
 * Default values of the double parameters, keyed by "namespace:parameter".
 */
public final class DoubleConfig {

    /**
     * Assigned exactly once, in the static initialiser below, before any caller can reach
     * getDefaults, so it is never null when read.
     */
    private static final Map<String, Double> defaults;

    static {
        // Entries are listed in alphabetical order of their keys, but lookup does not depend on
        // that order. Every value is a Double even when it is really a count, a year or a byte
        // size, such as 2013.0 or 64000000.0, so callers must convert it to the integral type they
        // need. These whole numbers are all far below 2^53, so a double holds each of them exactly
        // and the conversion loses nothing. A new parameter needs its namespace and a colon in the
        // key, or lookups written in the usual "namespace:parameter" form will not find it.
        defaults = MapFactory.mapOf(PairFactory.pair("driver_engagement_mobile:battery_prompt_percentage", 0.25), PairFactory.pair("driver_success_experiments_mobile:doc_scan_csc_movecloser_threshold", Double.valueOf(0.50d)), PairFactory.pair("eats_ads_platform_mobile:impression_visibility_threshold", Double.valueOf(0.10d)), PairFactory.pair("eats_discovery_mobile:feed_regular_store_carousel_hero_image_width_ratio", Double.valueOf(0.70d)), PairFactory.pair("eats_discovery_mobile:feed_regular_store_hero_image_height_ratio", Double.valueOf(2.30d)), PairFactory.pair("freight_mobile:freight_fuel_finder_initial_zoom_android", Double.valueOf(6.80d)), PairFactory.pair("freight_mobile:freight_location_search_num_max_recent_searches", Double.valueOf(2.00d)), PairFactory.pair("freight_mobile:freight_location_tracking_collect_frequency_in_min", Double.valueOf(3.00d)), PairFactory.pair("freight_mobile:freight_location_tracking_filter_max_time_threshold_in_min", Double.valueOf(2.00d)), PairFactory.pair("freight_mobile:freight_location_tracking_upload_frequency_in_min", Double.valueOf(3.00d)), PairFactory.pair("freight_mobile:freight_saved_search_entry_point_num_recent_saved_searches", Double.valueOf(3.00d)), PairFactory.pair("freight_mobile:freight_saved_search_entry_point_num_saved_search_results", Double.valueOf(3.00d)), PairFactory.pair("maps_experience_mobile:non_epudo_pur_map_default_zoom_level", Double.valueOf(18.50d)), PairFactory.pair("maps_experience_mobile:non_epudo_pur_map_minimum_zoom_level", Double.valueOf(0.00d)), PairFactory.pair("maps_navigation_mobile:map_matcher_angle_weight", Double.valueOf(0.50d)), PairFactory.pair("maps_navigation_mobile:map_matcher_speed_threshold", Double.valueOf(3.00d)), PairFactory.pair("rider_ads_mobile:google_ads_query_info_generation_interval_seconds", Double.valueOf(150.00d)), PairFactory.pair("rider_ads_mobile:rider_ads_viewable_impression_threshold", Double.valueOf(50.00d)), PairFactory.pair("rider_ads_mobile:video_view_play_duration", Double.valueOf(2.00d)), PairFactory.pair("rider_foundations_mobile:helix_screen_stack_minimum_year_class", Double.valueOf(2013.00d)), PairFactory.pair("rx_mobile:helix_feed_image_memory_low_memory_bytes", Double.valueOf(64000000.00d)), PairFactory.pair("rx_mobile:tx_scaled_offer_priority", Double.valueOf(100.00d)), PairFactory.pair("sensors_mobile:locationstore_eats_background_collection_interval", Double.valueOf(15.00d)), PairFactory.pair("sensors_mobile:locationstore_eats_foreground_buffer_size", Double.valueOf(30.00d)), PairFactory.pair("sensors_mobile:locationstore_eats_foreground_collection_interval", Double.valueOf(15.00d)), PairFactory.pair("sensors_mobile:locationstore_eats_foreground_location_fastest_update_interval", Double.valueOf(3.00d)), PairFactory.pair("sensors_mobile:locationstore_eats_foreground_location_update_interval", Double.valueOf(5.00d)), PairFactory.pair("sensors_mobile:locationstore_eats_foreground_upload_interval", Double.valueOf(15.00d)), PairFactory.pair("sensors_mobile:locationstore_eats_location_sharing_collection_interval", Double.valueOf(2.00d)), PairFactory.pair("sensors_mobile:locationstore_eats_location_sharing_foreground_upload_interval", Double.valueOf(4.00d)), PairFactory.pair("sensors_mobile:locationstore_upload_retry_count", Double.valueOf(5.00d)), PairFactory.pair("uberai_mobile:locationstore_helix_driver_dispatch_collection_interval", Double.valueOf(4.00d)), PairFactory.pair("uberai_mobile:locationstore_helix_driver_dispatch_upload_interval", Double.valueOf(4.00d)), PairFactory.pair("uberai_mobile:locationstore_helix_off_trip_collection_interval", Double.valueOf(4.00d)), PairFactory.pair("uberai_mobile:locationstore_helix_off_trip_upload_interval", Double.valueOf(4.00d)), PairFactory.pair("uberai_mobile:locationstore_helix_on_trip_background_collection_interval", Double.valueOf(8.00d)), PairFactory.pair("uberai_mobile:locationstore_helix_on_trip_background_upload_interval", Double.valueOf(32.00d)), PairFactory.pair("uberai_mobile:locationstore_helix_on_trip_foreground_collection_interval", Double.valueOf(4.00d)), PairFactory.pair("uberai_mobile:locationstore_helix_on_trip_foreground_upload_interval", Double.valueOf(4.00d)), PairFactory.pair("uberai_mobile:locationstore_helix_waiting_pickup_collection_interval", Double.valueOf(2.00d)), PairFactory.pair("uberai_mobile:locationstore_helix_waiting_pickup_upload_interval", Double.valueOf(4.00d)));
    }

    /**
     * Returns the shared map itself rather than a new map, so all callers see the same instance. A
     * key with no entry gives null from Map.get, so unboxing that result into a double without a
     * check throws a NullPointerException.
     */
    public static final Map<String, Double> getDefaults() {
        // For example, get("rider_ads_mobile:video_view_play_duration") on the returned map gives
        // 2.0.
        return defaults;
    }
}
