package app.freight

import android.content.Context
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.freight.common.measurement.Distance
import com.uber.model.core.generated.freight.common.measurement.DistanceUnit
import strings.StringResolver
import com.zalrilix.presidio.freight.R

object FreightDistanceHelper {

    // minimum distance settings
    private const val defaultMinimumDistance = 50

    /**
     * calculates the default distance, the one of the thumb at index 3
     */
    @JvmStatic
    fun defaultDistance(operatingMarket: FreightOperatingMarket): Distance {
        // Index 3 gives 200 miles in the US market and 250 km elsewhere.
        return distanceForThumb(3, operatingMarket)
    }

    /**
     * returns a distance formatted string for given thumb at [thumbIndex] and [operatingMarket]
     */
    fun formatThumbText(thumbIndex: Int, operatingMarket: FreightOperatingMarket, context: Context): String {
        val distance = distanceForThumb(thumbIndex, operatingMarket).distance.toInt()
        // Only the US market uses miles; every other market gets kilometres.
        val stringResource = if (operatingMarket == FreightOperatingMarket.US) R.string.thumb_text_miles else R.string.thumb_text_km
        return StringResolver.getDynamicString(context, null, stringResource, distance)
    }

    /**
     * calculates the correct distance value for a thumb at [thumbIndex] for [operatingMarket]
     */
    fun distanceForThumb(thumbIndex: Int, operatingMarket: FreightOperatingMarket): Distance {

        val defaultBracketMiles = when (operatingMarket) {
            FreightOperatingMarket.US -> Pair(milesForIndex(thumbIndex), DistanceUnit.MILES)
            else -> Pair(kmForIndex(thumbIndex), DistanceUnit.KILOMETERS)
        }

        return Distance(defaultBracketMiles.first, defaultBracketMiles.second)
    }

    /**
     * calculates the thumb index for a given [radius]
     */
    fun indexForDistance(radius: Distance): Int {

        // The index follows the unit stored in the distance, not the operating market.
        return when (radius.unit) {
            DistanceUnit.MILES -> milesToIndex(radius.distance)
            else -> kmToIndex(radius.distance)
        }
    }

    /**
     * calculates a thumb index for radius in miles
     */
    private fun milesToIndex(miles: Double): Int {
        // Inverse of milesForIndex: 200 miles gives index 3. Integer division truncates, so 230
        // also gives 3, and anything under 50 gives -1.
        return (miles.toInt() / defaultMinimumDistance) - 1
    }

    /**
     * calculates a thumb index for radius in km
     */
    private fun kmToIndex(kilometers: Double): Int {
        // Inverse of kmForIndex: 250 km gives index 3. The 2 offsets the 100 km base.
        return (kilometers.toInt() / defaultMinimumDistance) - 2
    }

    /**
     * calculates the radius in miles for a thumb index
     */
    private fun milesForIndex(thumbIndex: Int): Double {
        // Steps of 50 starting at 50: index 0 is 50 miles and index 3 is 200.
        return (thumbIndex * defaultMinimumDistance + defaultMinimumDistance).toDouble()
    }

    /**
     * calculates the radius in km for a thumb index
     */
    private fun kmForIndex(thumbIndex: Int): Double {
        // Steps of 50 starting at 100: index 0 is 100 km and index 3 is 250.
        return (thumbIndex * defaultMinimumDistance + 100).toDouble()
    }

}
