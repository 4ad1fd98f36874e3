/*
 * Turns a String into a SectionUuid through the companion wrap; EaterStoreCompanionStub74 hands it
 * to RandomUtil.randomUuidTypedef.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid

internal val EaterStoreCompanionStub74SectionUuid: (String) -> SectionUuid = SectionUuid.Companion::wrap
