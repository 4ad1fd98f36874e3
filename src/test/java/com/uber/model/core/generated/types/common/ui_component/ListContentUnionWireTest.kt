/*
 * cell() builds a fresh view model with an empty title and checkmark content on both sides,
 * checked on the leading side and unchecked on the trailing side. It is called anew each time, so
 * comparisons are between equal values, not the same instance. Two tests pass values through the
 * generated binary ADAPTER's encode and decode, and one through Gson with the generated adapter
 * factory. Each test checks that the union's type tag and its payload come back.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.google.gson.GsonBuilder
import com.uber.model.core.adapter.gson.GsonSerializable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The list cell the carrier-earnings and fuel-stop responses carry: its leading/trailing content
 * unions and the divider's size union must come back from the wire as the member that was sent.
 */
class ListContentUnionWireTest {

    private fun cell(): ListContentViewModel = ListContentViewModel.builder()
        .title(RichText.builder().build())
        .leadingContent(ListContentViewModelLeadingContent.createCheckmarkContent(ListContentViewModelCheckmarkLeadingContentData(isChecked = true)))
        .trailingContent(ListContentViewModelTrailingContent.createCheckmarkContent(ListContentViewModelCheckmarkTrailingContentData(isChecked = false)))
        .build()

    @Test
    fun protoDecodeRestoresTheUnionMemberAndItsType() {
        val decoded = ListContentViewModel.ADAPTER.decode(ListContentViewModel.ADAPTER.encode(cell()))

        assertEquals(ListContentViewModelLeadingContentUnionType.CHECKMARK_CONTENT, decoded.leadingContent?.type)
        assertEquals(ListContentViewModelTrailingContentUnionType.CHECKMARK_CONTENT, decoded.trailingContent?.type)
        assertEquals(cell().trailingContent, decoded.trailingContent)
    }

    @Test
    fun jsonRoundTripKeepsTheTrailingUnion() {
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()

        val decoded = gson.fromJson(gson.toJson(cell()), ListContentViewModel::class.java)

        assertEquals(ListContentViewModelTrailingContentUnionType.CHECKMARK_CONTENT, decoded.trailingContent?.type)
        // Comparing with false means a dropped member, which the safe calls turn into null, fails
        // here too.
        assertEquals(false, decoded.trailingContent?.checkmarkContent?.isChecked)
    }

    @Test
    fun dividerPresetSizeSurvivesTheWire() {
        val divider = DividerViewModel(size = DividerViewModelSize.createDefinedSize(DividerViewModelSizeType.SECTION))

        val decoded = DividerViewModel.ADAPTER.decode(DividerViewModel.ADAPTER.encode(divider))

        assertEquals(DividerViewModelSizeUnionType.DEFINED_SIZE, decoded.size?.type)
        assertEquals(DividerViewModelSizeType.SECTION, decoded.size?.definedSize)
    }
}
