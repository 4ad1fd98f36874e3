/*
 * Exposes SectionUuid's companion wrap as a function from String to SectionUuid.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid

internal val EaterStoreCompanionStub72: (String) -> SectionUuid = SectionUuid.Companion::wrap
