package freight.drops

import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.ufc.presentation.DropType

/** Extracts the raw string names from a collection of [DropType] values. */
object DropTypeNames {
    /**
     * Keeps iteration order and duplicates; empty input gives an empty list.
     */
    fun Collection<DropType>.namesOf(): ImmutableList<String> = ImmutableList.copyOf(map { it.name })
}
