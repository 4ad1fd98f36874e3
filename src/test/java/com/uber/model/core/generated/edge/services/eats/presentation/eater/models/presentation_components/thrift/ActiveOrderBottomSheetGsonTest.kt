package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.presentation_components.thrift

import com.zalrilix.presidio.freight.FreightGsonFactory
import com.zalrilix.presidio.freight.network.FreightModelCortex
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An active-order bottom sheet as the server sends it, read with the app's Gson.
 */
class ActiveOrderBottomSheetGsonTest {

    private val gson = FreightGsonFactory.provideGson(FreightModelCortex.create())

    @Test
    fun numRequiredAcksIsRead() {
        val sheet = gson.fromJson("""{"key":"k-1","numRequiredAcks":2}""", ActiveOrderBottomSheet::class.java)

        assertEquals(2, sheet.numRequiredAcks)
    }
}
