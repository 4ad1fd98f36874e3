/*
 * Holds the navigation map padding and corner paddings and republishes both through relays. Each
 * inset setter clamps its value, recomputes currentMapPadding and pushes it to mapPaddingRelay,
 * whose subscribers get it passed through safeAreaEnforcer. Corner paddings come from a whole list
 * given to setCornerPaddings plus keyed entries added or removed one at a time, which count only
 * while the navCornerPaddingsEnabled flag is on.
 */
package com.zalrilix.android.nav

import com.zalrilix.android.map.padding.CornerPadding
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import com.jakewharton.rxrelay2.BehaviorRelay

class CornerPaddingStore(
        private val experiments: NavigationParameters,
        private val basePadding: MapPadding,
        private val safeAreaEnforcer: MapPaddingCalculator) {

    private val cornerPaddings: BehaviorRelay<List<CornerPadding>> = BehaviorRelay.create()
    private val navCornerPaddings: BehaviorRelay<List<CornerPadding>> = BehaviorRelay.create()
    /**
     * Keyed entries; mutableMapOf keeps insertion order, so a replaced key keeps its place in the
     * published list.
     */
    private val cornerPaddingMap = mutableMapOf<String, CornerPadding>()
    private val mapPaddingRelay: BehaviorRelay<MapPadding>

    private var topInset: Int = 0
    private var bottomInset: Int = 0

    private var widthOverride: Int = -1
    private var heightOverride: Int = -1
    private var leftInset: Int = 0
    private var rightInset: Int = 0
    private var startInset: Int = 0

    init {
        // Seeds the relay so a new subscriber to getMapPaddings gets a padding at once, before any
        // setter runs.
        mapPaddingRelay = BehaviorRelay.createDefault(currentMapPadding)
    }

    fun getMapPaddings(): Observable<MapPadding> {
        return mapPaddingRelay.map { mapPadding -> safeAreaEnforcer.ensureSafeArea(mapPadding) }
    }

    fun getCornerPaddings(): Observable<List<CornerPadding>> {
        // The flag is read on each call, so it picks the stream at subscribe time; combineLatest
        // emits nothing until setCornerPaddings and a put or remove have each published once.
        return if (experiments.navCornerPaddingsEnabled().cachedValue) {
            Observable.combineLatest(cornerPaddings,
                    navCornerPaddings,
                    BiFunction { cornerPaddings: List<CornerPadding>, navCornerPaddings: List<CornerPadding> ->
                        cornerPaddings + navCornerPaddings
                    })
        } else {
            cornerPaddings.hide()
        }
    }

    // An override of -1 or less means the value is computed from the base padding and insets.
    val currentMapPadding: MapPadding
        get() {
            // E.g. base top 10, right inset 5, start inset 0 and bottom inset 20 give 35 as the
            // second value; the fourth is base bottom plus left and top insets.
            val calculatedWidth = widthOverride.takeIf { it > -1 } ?: basePadding.top + rightInset + startInset + bottomInset
            val calculatedHeight = heightOverride.takeIf { it > -1 } ?: basePadding.bottom + leftInset + topInset
            return MapPadding(basePadding.left, calculatedWidth, basePadding.right, calculatedHeight)
        }

    fun getSafeMapPadding(): MapPadding {
        return safeAreaEnforcer.ensureSafeArea(currentMapPadding)
    }

    fun setTopInset(topInset: Int) {
        // Negative insets become 0, e.g. -8 is stored as 0.
        this.topInset = maxOf(0, topInset)
        publishMapPadding()
    }

    fun setBottomInset(bottomInset: Int) {
        this.bottomInset = maxOf(0, bottomInset)
        publishMapPadding()
    }

    fun setCornerPaddings(cornerPaddings: List<CornerPadding>) {
        this.cornerPaddings.accept(cornerPaddings)
    }

    fun putCornerPadding(key: String, cornerPadding: CornerPadding) {
        // With the flag off the call is dropped and the map stays untouched.
        if (experiments.navCornerPaddingsEnabled().cachedValue) {
            cornerPaddingMap[key] = cornerPadding
            publishCornerPaddingMap()
        }
    }

    fun removeCornerPadding(key: String) {
        if (experiments.navCornerPaddingsEnabled().cachedValue) {
            cornerPaddingMap.remove(key)
            publishCornerPaddingMap()
        }
    }

    fun setLeftInset(leftInset: Int) {
        this.leftInset = maxOf(0, leftInset)
        publishMapPadding()
    }

    fun setRightInset(rightInset: Int) {
        this.rightInset = maxOf(0, rightInset)
        publishMapPadding()
    }

    private fun publishMapPadding() {
        mapPaddingRelay.accept(currentMapPadding)
    }

    private fun publishCornerPaddingMap() {
        // Publishes a copy so later map edits do not change a list already emitted.
        navCornerPaddings.accept(ArrayList(cornerPaddingMap.values))
    }
}
