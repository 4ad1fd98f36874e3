/*
 * Keeps map layers in a set and pending actions in a queue, scoped by the given Completable.
 */
package app.map

import app.scope2.SimpleCompletableAction
import io.reactivex.Completable
import java.util.ArrayDeque
import java.util.Deque

/**
 * Keeps track of the map layers
 */
open class MapLayerRegistry(mapScope: Completable)
    : SimpleCompletableAction<MapElement, MapElement>(mapScope) {

    @JvmField
    val layers: MutableSet<MapElement> = HashSet()
    @JvmField
    val pendingActions: Deque<Any> = ArrayDeque()

}
