/*
 * Exposes StoreUuid's companion wrap as a function from String to StoreUuid.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid

internal val EaterStoreCompanionStub55: (String) -> StoreUuid = StoreUuid.Companion::wrap
