package app.parameters.transformers

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

/**
 * Copies the parameter serving messages' lists and maps into the models' immutable forms.
 */
object CollectionMappers {
    fun <T> toImmutableList(list: List<T>): ImmutableList<T> = ImmutableList.copyOf(list)

    fun <K, V> toImmutableMap(map: Map<K, V>): ImmutableMap<K, V> = ImmutableMap.copyOf(map)
}

fun <T> List<T>.toImmutableList(): ImmutableList<T> = CollectionMappers.toImmutableList(this)

fun <K, V> Map<K, V>.toImmutableMap(): ImmutableMap<K, V> = CollectionMappers.toImmutableMap(this)
