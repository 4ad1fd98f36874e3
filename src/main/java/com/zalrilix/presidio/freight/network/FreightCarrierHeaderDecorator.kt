/*
 * Adds the selected carrier's UUID, read from the settings store key, as a header on each
 * decorated request.
 */
package com.zalrilix.presidio.freight.network

import bar.HeaderDecorator
import bar.HeaderSink
import app.core.SettingsStore

class FreightCarrierHeaderDecorator(private val carrierSelectionStore: SettingsStore) : HeaderDecorator {

    override fun getName(): String = "FreightParameterDecorator"

    override fun decorate(headers: HeaderSink) {
        val carrierUuid = carrierSelectionStore.key

        // A null or empty key adds no header, so requests go out unchanged.
        if (!carrierUuid.isNullOrEmpty()) {
            headers.add("x-uber-freight-carrier-uuid", carrierUuid)
        }
    }
}
