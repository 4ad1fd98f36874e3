/*
 * Parses one carousel payload of three items and takes the list apart into its first three
 * entries. The advertisement card is checked down to its nested call-to-action, template and
 * footer, and the image list card for its id, subtitle and list size. The third entry's
 * "storyCard" type is expected to come back as UNKNOWN, with no card behind it.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.zalrilix.presidio.freight.FreightGsonFactory
import com.zalrilix.presidio.freight.network.FreightModelCortex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A card carousel as the server sends it, read with the app's Gson: each item is the card its
 * "type" names, with the fields the carousel's views and analytics read; a card kind the app
 * doesn't know reads as UNKNOWN.
 */
class CarouselItemGsonTest {

    private val gson = FreightGsonFactory.provideGson(FreightModelCortex.create())

    @Test
    fun eachItemIsTheCardItsTypeNames() {
        val payload = gson.fromJson(
            """{"carouselItems":[
                {"type":"advertisementCard","advertisementCard":{"template":"ADVERTISEMENT_CARD_TEMPLATE_TYPE_CARD_HEIGHT_FIXED_HALF_RIGHT_IMAGE",
                  "baseCard":{"cta":{"trackingID":"ad-1","text":"Order"}},"footer":"Sponsored"}},
                {"type":"imageListCard","imageListCard":{"uuid":"u-2","subtitle":{"trackingID":"list-2"},"imageList":[{},{}]}},
                {"type":"storyCard","storyCard":{}}]}""",
            CardCarouselPayload::class.java,
        )
        // Destructuring reads only the first three items, so the list must hold at least three or
        // component3 throws; the !! fails the test if the list itself is absent.
        val (ad, list, unknown) = payload.carouselItems!!

        assertTrue(ad.isAdvertisementCard())
        assertEquals("ad-1", ad.advertisementCard()?.baseCard()?.cta?.trackingID())
        assertEquals("Order", ad.advertisementCard()?.baseCard()?.cta?.text()?.get())
        assertEquals(AdvertisementCardTemplate.ADVERTISEMENT_CARD_TEMPLATE_TYPE_CARD_HEIGHT_FIXED_HALF_RIGHT_IMAGE, ad.advertisementCard()?.template())
        assertEquals("Sponsored", ad.advertisementCard()?.footer()?.get())
        assertTrue(list.isImageListCard())
        assertEquals("u-2", list.imageListCard()?.uuid()?.get())
        assertEquals("list-2", list.imageListCard()?.subtitle()?.trackingID())
        // The two empty objects still count as two entries.
        assertEquals(2, list.imageListCard()?.imageList()?.size)
        assertEquals(CarouselItemUnionType.UNKNOWN, unknown.type())
        assertFalse(unknown.isCard())
        assertNull(unknown.card())
    }
}
