/*
 * Converts an integer position into a trip distance preference through a fixed five-entry table,
 * with a fallback for every other value.
 */
package com.uber.destconfig

import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType

// Maps a position index to its distance preference; unknown positions mean no preference.
internal object DistanceIndexMapper : (Int) -> TripDistancePreferenceType {
    override fun invoke(index: Int): TripDistancePreferenceType {
        // For example, 2 gives MEDIUMHAUL, while -1 or 5 both fall through to the else branch.
        return when (index) {
            0 -> TripDistancePreferenceType.LOCAL
            1 -> TripDistancePreferenceType.SHORTHAUL
            2 -> TripDistancePreferenceType.MEDIUMHAUL
            3 -> TripDistancePreferenceType.TWEENERHAUL
            4 -> TripDistancePreferenceType.EXTRALONGHAUL
            else -> TripDistancePreferenceType.NO_PREFERENCE
        }
    }
}
