/*
 * Converts a map diff into a DiffModel. One-side-only entries pass through as the same maps, and
 * each key whose value differs becomes a DiffNode holding the key and a DiffPair of its left and
 * right values.
 */
package app.reporter2

import com.uber.reporter.model.internal.DiffMapDetails
import com.uber.reporter.model.internal.DiffModel
import com.uber.reporter.model.internal.DiffNode
import com.uber.reporter.model.internal.DiffPair
import com.google.common.collect.MapDifference

internal object DiffModelMapper {
    fun toDiffModel(result: DiffMapDetails): DiffModel {
        return DiffModel(
            left = result.entriesOnlyOnLeft,
            right = result.entriesOnlyOnRight,
            both = result.entriesDiffering.toDiffNodes(),
        )
    }

    private fun Map<String, MapDifference.ValueDifference<Any>>.toDiffNodes(): List<DiffNode> {
        // Node order follows the map's entry iteration order, which a HashMap does not fix.
        return this.entries.map { it.toDiffNode() }
    }

    private fun Map.Entry<String, MapDifference.ValueDifference<Any>>.toDiffNode(): DiffNode {
        val key = this.key
        val leftValue = this.value.leftValue()
        val rightValue = this.value.rightValue()
        val pair = DiffPair(leftValue, rightValue)
        return DiffNode(key, pair)
    }
}
