package designtokens

import androidx.annotation.DimenRes
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.zalrilix.presidio.freight.R
import logging.Logger
import monitoring.ErrorCode

/**
 * Maps the back end's spacing units to the app's spacing dimensions.
 */
object SpacingUnitResolver {

    /** The spacing dimensions a unit may fall back to. */
    enum class Unit(@DimenRes val dimen: Int) {
        SPACING_UNIT_0X(R.dimen.ui__spacing_unit_0x),
        SPACING_UNIT_2X(R.dimen.ui__spacing_unit_2x),
    }

    /**
     * The dimension of [unit]; a unit the app has no dimension for is logged under [monitoringKey] and gives [fallback]'s.
     */
    @JvmStatic
    @DimenRes
    fun resolve(unit: PlatformSpacingUnit, fallback: Unit, monitoringKey: ErrorCode): Int =
        when (unit) {
            PlatformSpacingUnit.SPACING_UNIT_0_5X -> R.dimen.ui__spacing_unit_0_5x
            PlatformSpacingUnit.SPACING_UNIT_1X -> R.dimen.ui__spacing_unit_1x
            PlatformSpacingUnit.SPACING_UNIT_2X -> R.dimen.ui__spacing_unit_2x
            PlatformSpacingUnit.SPACING_UNIT_3X -> R.dimen.ui__spacing_unit_3x
            PlatformSpacingUnit.SPACING_UNIT_6X -> R.dimen.ui__spacing_unit_6x
            PlatformSpacingUnit.SPACING_UNIT_8X -> R.dimen.ui__spacing_unit_8x
            else -> {
                Logger.error(monitoringKey).log("Unsupported spacing unit: $unit")
                fallback.dimen
            }
        }
}
