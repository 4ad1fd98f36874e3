/*
 * A typed store of keyed values: each of eight value types has a stream of its whole map and a
 * setter that supplies a new map, with String keys throughout.
 */
package app.bindings

import io.reactivex.Observable

/**
 * The typed key-value maps the server-driven elements read (observe*) and write (set*).
 */
interface ElementEvaluator {
    fun observeBooleans(): Observable<Map<String, Boolean>>
    fun observeStrings(): Observable<Map<String, String>>
    fun observeDoubles(): Observable<Map<String, Double>>
    fun observeBooleanLists(): Observable<Map<String, List<Boolean>>>
    fun observeIntegerLists(): Observable<Map<String, List<Int>>>
    fun observeStringLists(): Observable<Map<String, List<String>>>
    fun observeDoubleLists(): Observable<Map<String, List<Double>>>
    fun observeIntegers(): Observable<Map<String, Int>>
    /**
     * The setters mirror the observers type for type, though in a different order; a new type
     * needs both an observe and a set method.
     */
    fun setBooleans(value: Map<String, Boolean>)
    fun setIntegers(value: Map<String, Int>)
    fun setDoubles(value: Map<String, Double>)
    fun setStrings(value: Map<String, String>)
    fun setBooleanLists(value: Map<String, List<Boolean>>)
    fun setIntegerLists(value: Map<String, List<Int>>)
    fun setDoubleLists(value: Map<String, List<Double>>)
    fun setStringLists(value: Map<String, List<String>>)
}
