/*
 * Bundles a feed's sort type and its filter choices into one Serializable value. Source and
 * destination both use PersistentLocationFilter. Every part is nullable except equipmentFilter,
 * which must always be supplied.
 */
package app.freight.filter

import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter

import java.io.Serializable

/**
 * As a data class, two instances with equal fields compare equal, so == and copy() work field by
 * field.
 */
data class PersistentFilterData(
    val sortType: BookingLoadFeedSortType?,
    val sourceLocationFilter: PersistentLocationFilter?,
    val destinationLocationFilter: PersistentLocationFilter?,
    val equipmentFilter: JobEquipmentFilter,
    val jobTypeFilter: JobTypeFilter?,
    val facilityFilter: FacilityFilter?,
    val commodityFilter: CommodityFilter?,
    val dropFilter: DropFilter?,
) : Serializable
