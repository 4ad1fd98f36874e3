/*
 * Exposes Stories's companion stub function as a no-argument factory value.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal val EaterStoreCompanionStub71: () -> Stories = Stories.Companion::stub
