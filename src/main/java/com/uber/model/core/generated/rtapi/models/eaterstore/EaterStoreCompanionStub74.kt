package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid
import com.uber.model.core.internal.RandomUtil

// Builds a random section uuid wrapped as SectionUuid.
internal val EaterStoreCompanionStub74: () -> SectionUuid = {
    RandomUtil.randomUuidTypedef(EaterStoreCompanionStub74SectionUuid)
}
