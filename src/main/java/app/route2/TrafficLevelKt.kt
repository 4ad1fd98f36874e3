/*
 * Ranks traffic from 0 to 2, with low, unavailable and unknown all at 0. The exhaustive when must
 * cover any new constant.
 */
package app.route2

import com.uber.xplorer.model.TrafficCategory

fun TrafficCategory.toSeverity(): Int {
    return when (this) {
        TrafficCategory.LOW_TRAFFIC, TrafficCategory.UNAVAILABLE_TRAFFIC, TrafficCategory.UNKNOWN -> {
            0
        }
        TrafficCategory.MEDIUM_TRAFFIC -> {
            1
        }
        TrafficCategory.HEAVY_TRAFFIC -> {
            2
        }
    }
}
