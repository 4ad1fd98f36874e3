/*
 * Exposes MenuUuid's companion wrap as a function from String to MenuUuid.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal val EaterStoreCompanionStub56: (String) -> MenuUuid = MenuUuid.Companion::wrap
