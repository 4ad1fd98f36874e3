/*
 * Exposes ModalityInfo's companion stub function as a no-argument factory value.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal val EaterStoreCompanionStub65: () -> ModalityInfo = ModalityInfo.Companion::stub
