/*
 * Keeps nullable cold and hot launch IDs, plus non-null versions where null becomes an empty
 * string.
 */
package com.zalrilix.bugreporter.model

data class LaunchId(
    val nullableColdLaunchId: String?,
    val nullableHotLaunchId: String?
) {
    val coldLaunchId: String = nullableColdLaunchId ?: ""
    val hotLaunchId: String = nullableHotLaunchId ?: ""
}
