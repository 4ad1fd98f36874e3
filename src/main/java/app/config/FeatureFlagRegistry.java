/*
 * Holds two static tables that each map a string key to a set of flag names. One is filled with
 * module-to-flag entries and the other is built with no entries. Both are assembled in static
 * field initializers from factory calls when the class loads, so they exist before any caller
 * reaches a getter and no call order is required. Callers read the tables only through the two
 * static getters, which return the stored map references directly instead of building a new map on
 * each call. Nothing in this code changes either table after initialization.
 */
package app.config;

import tuples.PairFactory;

import collections.MapFactory;
import collections.SetFactory;

import java.util.Map;
import java.util.Set;

/**
 * Every member is static, so callers go through the class name and no instance carries any state.
 * The class is final, so it cannot be subclassed to swap in other tables. Both maps are created in
 * field initializers while the class loads, so the first call to either getter already sees fully
 * built data.
 */
public final class FeatureFlagRegistry {

    // Flag names grouped by the module that owns them.
    private static final Map<String, Set<String>> moduleFlags = MapFactory.of(
            PairFactory.of("airports_and_venues_mobile", SetFactory.of(new String[]{"flight_picker_tnkch8", "trip_details_config_directed_dispatch_tnkch8"})),
            PairFactory.of("audio_recording_mobile", SetFactory.of(new String[]{"report_expiration_cancel_scheduled_work", "s4_media_type_fix_enabled", "trip_details_driver_report_friction_enabled", "use_reacquisition_flow_to_public_key"})),
            PairFactory.of("customer_identity_platform_mobile", SetFactory.of(new String[]{"enable_auth_uber_host_for_usl", "first_party_sso_reset_worker_tnkch8", "use_core_deeplink_workflow_v2", "usl_disabled", "validate_cct_origin"})),
            PairFactory.of("customer_obsession_mobile", SetFactory.singleton("helix_rating_tip_formatting_with_currency_fractional_digits")),
            PairFactory.of("cx_mobile", SetFactory.singleton("product_selection_v2_title_binder_v2_new_badge_binder_tnkch8")),
            PairFactory.of("dispatch_config_shared_mobile", SetFactory.singleton("cross_dispatch_fallback_script")),
            PairFactory.of("driver_engagement_mobile", SetFactory.singleton("de_enable_autohide_future_blockers")),
            PairFactory.of("driver_success_experiments_mobile", SetFactory.singleton("carbon_driver_menu_primary_covid19_tnkch8")),
            PairFactory.of("driving_mobile", SetFactory.singleton("wait_time_status_message_ultrasound_tnkch8")),
            PairFactory.of("eats_courier_mobile", SetFactory.of(new String[]{"byoc_launch_reset_worker_tnkch8", "disable_byoc_chat"})),
            PairFactory.of("eats_discovery_mobile", SetFactory.of(new String[]{"eats_blox_analytics_ad_v1_tnkch8", "in_store_search_quick_add_memory_leak_fix"})),
            PairFactory.of("eats_messaging_mobile", SetFactory.singleton("donut_open_eats_pass_confirmation_action_plugin_switch_tnkch8")),
            PairFactory.of("eats_order_tracking_mobile", SetFactory.of(new String[]{"android_bottomsheet_behavior_fix_enabled", "android_fix_order_tracking_not_launching_on_app_start"})),
            PairFactory.of("eats_platform_mobile", SetFactory.singleton("order_tracking_recycler_view_scope")),
            PairFactory.of("eats_shopping_mechanics_mobile", SetFactory.of(new String[]{"fix_place_order_validation_runner_npe", "show_second_cart_modal", "throttle_place_order_button_clicks"})),
            PairFactory.of("emobility_mobile", SetFactory.of(new String[]{"mimo_deprecate_drawable_url_loader", "mimo_mode_cache_read_worker_tnkch8", "mimo_rental_select_payment_footer_addon_tnkch8"})),
            PairFactory.of("fares_experience_mobile", SetFactory.singleton("poll_etd_via_getfaresetdv2")),
            PairFactory.of("financial_products_mobile", SetFactory.singleton("payment_rewards_program_commuter_benefits")),
            PairFactory.of("freight_mobile", SetFactory.singleton("freight_location_service_turn_off_fake_start_foreground")),
            PairFactory.of("map_display_mobile", SetFactory.singleton("blackjack_map_tooltip_worker_tnkch8")),
            PairFactory.of("maps_experience_mobile", SetFactory.of(new String[]{"enable_last_100_meters_pickup_education_alert", "mx_adr_text_search_remove_chevron", "rdls_location_live_update", "should_suppress_airport_parent_zone_polygon"})),
            PairFactory.of("mobile_data_platform_mobile", SetFactory.singleton("ur_force_skip_device_inspection_event")),
            PairFactory.of("networking_platform_mobile", SetFactory.singleton("wni_grpc_failover_enable_feedback")),
            PairFactory.of("payment_feature_mobile", SetFactory.singleton("payment_preferences_report_post_selection")),
            PairFactory.of("payment_foundation_mobile", SetFactory.of(new String[]{"payment_preferences_post_selection_worker_plugin_tnkch8", "payment_preferences_ramen_consumer_plugin_tnkch8"})),
            PairFactory.of("payment_methods_mobile", SetFactory.of(new String[]{"payment_upi_v2_design_adjustments", "payments_edenred_post_add", "payments_google_pay_network_interac", "payments_google_pay_network_jcb", "payments_google_pay_network_other"})),
            PairFactory.of("platform_ui_mobile", SetFactory.of(new String[]{"base_button_with_two_icons2", "should_create_composition_on_attach_base_abstract_view", "simple_item_decoration_offsets_fix"})),
            PairFactory.of("rider_applink_plugins_mobile", SetFactory.singleton("deeplink_branch_tnkch8")),
            PairFactory.of("rider_growth_mobile", SetFactory.singleton("pre_arrival_buzz_app_foreground_check_enabled")),
            PairFactory.of("rider_payment_mobile", SetFactory.singleton("home_currency_pricing_selector_tnkch8")),
            PairFactory.of("rx_mobile", SetFactory.of(new String[]{"flex_previous_selection_kill_switch", "large_card_with_footer_button_cta_enabled", "rxplt_5834_flex_fix_session_inflated_issue", "rxplt_6298_flex_update_sheet_height_on_list_update", "trip_controls_pool_match_tnkch8", "ucomponent_flex_bottom_sheet_list_plugin_switch_tnkch8"})),
            PairFactory.of("safety_controls_br_mobile", SetFactory.singleton("ultrasound_v1_shadow_rider_kill_switch_tnkch8")),
            PairFactory.of("safety_controls_mobile", SetFactory.singleton("learning_show_toolbar_text")),
            PairFactory.of("scheduled_rides_mobile", SetFactory.singleton("uda_learning_carousel_complete_required")),
            PairFactory.of("shared_rides_mobile", SetFactory.singleton("trip_details_config_pool_en_route_tnkch8")),
            PairFactory.of("trusted_identity_mobile", SetFactory.of(new String[]{"facebook_chrome_custom_tab_fallback_enabled", "facebook_verification_dynamic_permissions_enabled", "facebook_verification_permission_email", "facebook_verification_permission_phone", "identity_verification_flow_selector_nav_item_disabled", "rider_selfie_verification_usnap_camera_migration", "safety_force_identity_verification_post_onboarding_enabled", "safety_ucamerax_retry_binding_disabled"})),
            PairFactory.of("u4b_mobile", SetFactory.singleton("request_error_handler_profile_switch_payment_method_tnkch8")),
            PairFactory.of("uber_market_eats_mobile", SetFactory.singleton("fix_mini_store_carousel_adapter_leak")),
            PairFactory.of("uberai_mobile", SetFactory.of(new String[]{"motionstash_use_background_work_framework", "sensors_location_fused_gps"}))
    );

    // No experiment flag is bundled with the app, so the bundled source answers none as true.
    private static final Map<String, Set<String>> flagsByProduct = MapFactory.of();

    /**
     * Returns flagsByProduct, which is built from MapFactory.of() with no pairs, so it has no key
     * for any product or module. For example, get("rx_mobile") on the returned map finds no entry
     * under the java.util.Map contract, even though the module map holds a set for that same key.
     * Callers that check experiment flags should treat a missing key as no flags enabled and not
     * assume a set is present. Every call hands back the same stored reference, so repeated calls
     * add no allocation.
     */
    public static final Map<String, Set<String>> getExperimentFlags() { return flagsByProduct; }
    /**
     * Returns the same moduleFlags reference on every call. A lookup by module name gives that
     * module's set of flag names. For example, get("safety_controls_mobile") yields a set holding
     * "learning_show_toolbar_text", and get("uberai_mobile") yields a set with
     * "motionstash_use_background_work_framework" and "sensors_location_fused_gps". A module name
     * that is not listed in the initializer finds no entry. To add a flag to a module, edit the
     * matching PairFactory.of entry in the initializer. Modules that own one flag use
     * SetFactory.singleton, and modules that own several pass a String array to SetFactory.of.
     */
    public static final Map<String, Set<String>> getModuleFlags() { return moduleFlags; }
}
