/*
 * Exposes BottomSheet's companion stub function as a no-argument factory value.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet

internal val EaterStoreCompanionStub57: () -> BottomSheet = BottomSheet.Companion::stub
