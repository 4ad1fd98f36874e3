package dropfilter

import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.ufc.presentation.DropType

/**
 * Told of the drop types chosen on the drop filter card: applyDropSelections on every change,
 * trackDropSelections with the final choice when the card goes away.
 */
interface DropFilterListener {
    fun applyDropSelections(selections: ImmutableList<DropType>)

    fun trackDropSelections(selections: ImmutableList<DropType>)
}
