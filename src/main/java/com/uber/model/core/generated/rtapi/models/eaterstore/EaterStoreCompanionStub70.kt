/*
 * Exposes PinnedInfoBox's companion stub function as a no-argument factory value.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.eats_common.PinnedInfoBox

internal val EaterStoreCompanionStub70: () -> PinnedInfoBox = PinnedInfoBox.Companion::stub
