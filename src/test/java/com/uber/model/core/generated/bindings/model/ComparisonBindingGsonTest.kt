package com.uber.model.core.generated.bindings.model

import com.zalrilix.presidio.freight.FreightGsonFactory
import com.zalrilix.presidio.freight.network.FreightModelCortex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A comparison binding as the server sends it, read with the app's Gson: each side's union comes
 * back as the member its "type" names, and an operator the app doesn't know reads as UNKNOWN.
 */
class ComparisonBindingGsonTest {

    private val gson = FreightGsonFactory.provideGson(FreightModelCortex.create())

    @Test
    fun eachSideIsTheUnionMemberItsTypeNames() {
        val binding = gson.fromJson(
            """{"firstBinding":{"value":{"type":"raw","raw":2.5}},"secondBinding":{"value":{"type":"unknown"}},"operator":"GREATER_THAN"}""",
            DoubleComparisonBooleanBinding::class.java,
        )

        assertEquals(DoubleBindingValueUnionType.RAW, binding.firstBinding()?.value?.type())
        assertEquals(2.5, binding.firstBinding()?.value?.raw()!!, 0.0)
        assertEquals(DoubleBindingValueUnionType.UNKNOWN, binding.secondBinding()?.value?.type())
        assertNull(binding.secondBinding()?.value?.raw())
        assertEquals(DoubleComparisonBooleanBindingOperator.GREATER_THAN, binding.operator())
    }

    @Test
    fun anOperatorTheAppDoesNotKnowReadsAsUnknown() {
        val binding = gson.fromJson("""{"operator":"ROUGHLY_EQUAL"}""", DoubleComparisonBooleanBinding::class.java)

        assertEquals(DoubleComparisonBooleanBindingOperator.UNKNOWN, binding.operator())
    }
}
