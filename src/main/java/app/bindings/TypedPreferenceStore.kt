/*
 * Holds eight independent keyed maps, one per value type (Boolean, Int, Double, String and a list
 * of each), behind the ElementEvaluator interface. Each map lives in its own BehaviorRelay. A set
 * call replaces that type's whole map, and observers of that type receive the new map. The types
 * never affect one another.
 */
package app.bindings

import io.reactivex.Observable

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

class TypedPreferenceStore : ElementEvaluator {

    /**
     * BehaviorRelay starts each map empty and replays the latest map to every new subscriber. An
     * observer subscribing before any set call gets emptyMap() at once, and later observers get
     * the most recent map.
     */
    private val booleans: Relay<Map<String, Boolean>> = BehaviorRelay.createDefault(emptyMap())
    private val integers: Relay<Map<String, Int>> = BehaviorRelay.createDefault(emptyMap())
    private val doubles: Relay<Map<String, Double>> = BehaviorRelay.createDefault(emptyMap())
    private val strings: Relay<Map<String, String>> = BehaviorRelay.createDefault(emptyMap())
    private val booleanLists: Relay<Map<String, List<Boolean>>> = BehaviorRelay.createDefault(emptyMap())
    private val integerLists: Relay<Map<String, List<Int>>> = BehaviorRelay.createDefault(emptyMap())
    private val doubleLists: Relay<Map<String, List<Double>>> = BehaviorRelay.createDefault(emptyMap())
    private val stringLists: Relay<Map<String, List<String>>> = BehaviorRelay.createDefault(emptyMap())

    /**
     * hide() hands out a plain Observable, so callers can read values but cannot cast back to the
     * relay to push them.
     */
    override fun observeBooleans(): Observable<Map<String, Boolean>> = booleans.hide()

    override fun observeStrings(): Observable<Map<String, String>> = strings.hide()

    override fun observeDoubles(): Observable<Map<String, Double>> = doubles.hide()

    override fun observeBooleanLists(): Observable<Map<String, List<Boolean>>> = booleanLists.hide()

    override fun observeIntegerLists(): Observable<Map<String, List<Int>>> = integerLists.hide()

    override fun observeStringLists(): Observable<Map<String, List<String>>> = stringLists.hide()

    override fun observeDoubleLists(): Observable<Map<String, List<Double>>> = doubleLists.hide()

    override fun observeIntegers(): Observable<Map<String, Int>> = integers.hide()

    /**
     * Replaces rather than merges: setBooleans(mapOf("a" to true)) followed by
     * setBooleans(mapOf("b" to false)) leaves only "b".
     */
    override fun setBooleans(value: Map<String, Boolean>) {
        booleans.accept(value)
    }
    override fun setIntegers(value: Map<String, Int>) {
        integers.accept(value)
    }
    override fun setDoubles(value: Map<String, Double>) {
        doubles.accept(value)
    }
    override fun setStrings(value: Map<String, String>) {
        strings.accept(value)
    }
    override fun setBooleanLists(value: Map<String, List<Boolean>>) {
        booleanLists.accept(value)
    }
    override fun setIntegerLists(value: Map<String, List<Int>>) {
        integerLists.accept(value)
    }
    override fun setDoubleLists(value: Map<String, List<Double>>) {
        doubleLists.accept(value)
    }
    override fun setStringLists(value: Map<String, List<String>>) {
        stringLists.accept(value)
    }

}
