/*
 * Declares the typed parameters the freight app reads, each as a Bool, Double or Long parameter
 * object rather than a raw value, plus a companion factory. The factory builds an implementation
 * from a ParameterProvider without the caller naming a concrete class.
 */
package freight.parameters

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import app.parameters2.ParameterProvider

interface FreightParameters {
    companion object {
        @JvmStatic
        fun create(cachedParameters: ParameterProvider): FreightParameters {
            return SsoModuleFactory.create(cachedParameters)
        }
    }

    val enableDarkMode: BoolParameter

    /**
     * The count-style members are Double-typed, while the throttle interval and distance threshold
     * below are Long-typed.
     */
    val savedSearchEntryPointRecentCount: DoubleParameter

    val locationSearchMaxRecentSearches: DoubleParameter

    val savedSearchEntryPointResultCount: DoubleParameter

    val carrierBiddingDifferentiation: BoolParameter

    val turnOffFakeStartForeground: BoolParameter

    val anrDetectorDisabled: BoolParameter

    /** Turns the optional tracking SDK off at start (FreightAppDelegate). */
    val optionalTrackingDisabled: BoolParameter

    val tooltipsEnabled: BoolParameter

    val insuranceExpirationMessaging: BoolParameter

    val mobileSearchThrottleInterval: LongParameter

    val locationForegroundWorkManagerMigration: BoolParameter

    val findTabHorizontalScrollEnabled: BoolParameter

    val sylaRoSearchDistanceThreshold: LongParameter

    val sylaRoInitialZoom: DoubleParameter

    val dedicatedLanesDropFilter: BoolParameter

    val miniInnovationLohWeightFilter: BoolParameter

    val documentUploadGuidelinesModal: BoolParameter

    val notificationPermissionExplainer: BoolParameter

    val paymentPolicyModals: BoolParameter

    val notificationPermissionRationaleExplainer: BoolParameter

    val carrierTabVisibility: BoolParameter

    val actionStepFramework: BoolParameter

    val biddingEducationDisabled: BoolParameter
}
