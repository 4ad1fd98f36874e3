/*
 * Exposes feature flags and numeric tuning values from the freight_mobile namespace as typed
 * parameter objects, each built over the ParameterProvider given to the constructor. Every
 * property is a custom getter, so each read calls the matching create() factory again rather than
 * returning a stored object. The class holds no state besides the provider. Boolean flags are
 * created from namespace and key only. The Double and Long values also pass an extra numeric
 * argument to create(). Callers reach the class through the FreightParameters interface it
 * implements.
 */
package freight.parameters

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter

/**
 * The provider is passed into every create() call below, so the source of all parameters depends
 * on this one constructor argument.
 */
class CachedFreightParameters(
    private val cachedParameters: ParameterProvider,
) : FreightParameters {
    /**
     * No numeric or boolean extra argument is passed here or for any other BoolParameter in this
     * class, so how an unset flag reads is decided inside BoolParameter, not here.
     */
    override val enableDarkMode: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_enable_dark_mode",
            )

    /**
     * The count is typed as a DoubleParameter, so its extra argument is written as the double 2.0
     * rather than an integer; callers get a Double-typed parameter back.
     */
    override val savedSearchEntryPointRecentCount: DoubleParameter
        get() =
            DoubleParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_saved_search_entry_point_num_recent_saved_searches",
                2.0,
            )

    /**
     * As with every property here, the provider looks the value up by the key string, not by the
     * Kotlin property name. Renaming the property leaves the lookup unchanged, but editing the key
     * reads a different value.
     */
    override val locationSearchMaxRecentSearches: DoubleParameter
        get() =
            DoubleParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_location_search_num_max_recent_searches",
                5.0,
            )

    override val savedSearchEntryPointResultCount: DoubleParameter
        get() =
            DoubleParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_saved_search_entry_point_num_saved_search_results",
                3.0,
            )

    /**
     * The key carries a _v2 suffix that the property name does not have, so this property reads
     * only the v2 entry.
     */
    override val carrierBiddingDifferentiation: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_carrier_bidding_differentiation_v2",
            )

    override val turnOffFakeStartForeground: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_location_service_turn_off_fake_start_foreground",
            )

    override val anrDetectorDisabled: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_turn_off_anr_detector",
            )

    override val optionalTrackingDisabled: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_turn_off_optional_tracking",
            )

    override val tooltipsEnabled: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_enabled_tooltips",
            )

    override val insuranceExpirationMessaging: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_insurance_expiration_messaging",
            )

    /**
     * This and sylaRoSearchDistanceThreshold are built with LongParameter, so their extra
     * arguments (500 and 150000) are integer literals, unlike the Double values around them.
     */
    override val mobileSearchThrottleInterval: LongParameter
        get() =
            LongParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_mobile_search_throttle_interval",
                500,
            )

    /**
     * Unlike its neighbours, this key has no freight_ prefix, though it still sits in the
     * freight_mobile namespace. Copying a neighbour's key pattern here would change which value is
     * read.
     */
    override val locationForegroundWorkManagerMigration: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "enable_location_foreground_work_manager_migration",
            )

    override val findTabHorizontalScrollEnabled: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_find_tab_horizontal_scroll_enabled",
            )

    /**
     * The key names the fuel finder and Android, while the property uses the sylaRo name; the
     * lookup follows the key.
     */
    override val sylaRoSearchDistanceThreshold: LongParameter
        get() =
            LongParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_fuel_finder_search_distance_threshold_android",
                150000,
            )

    /**
     * As a DoubleParameter, this value can be fractional, as its 5.5 argument is, unlike the Long
     * threshold just above.
     */
    override val sylaRoInitialZoom: DoubleParameter
        get() =
            DoubleParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_fuel_finder_initial_zoom_android",
                5.5,
            )

    override val dedicatedLanesDropFilter: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_dedicated_lanes_drop_filter",
            )

    override val miniInnovationLohWeightFilter: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_mini_innovation_expanded_loh_extracted_weight_filter",
            )

    override val documentUploadGuidelinesModal: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_document_upload_guidelines_modal",
            )

    override val notificationPermissionExplainer: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_notification_permission_explainer",
            )

    override val paymentPolicyModals: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_enable_payment_policy_modals",
            )

    /**
     * This key extends the notificationPermissionExplainer key with an extra suffix, but the two
     * are separate lookups that can hold different values.
     */
    override val notificationPermissionRationaleExplainer: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_notification_permission_explainer_on_permission_rational",
            )

    override val carrierTabVisibility: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_carrier_tab_visibility",
            )

    override val actionStepFramework: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_mobile_action_step_framework",
            )

    override val biddingEducationDisabled: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "freight_mobile",
                "freight_mobile_bidding_education_disabled",
            )
}
