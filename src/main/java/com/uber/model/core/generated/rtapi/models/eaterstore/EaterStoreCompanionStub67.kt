/*
 * Exposes SiteCustomization's companion stub, imported from the sitecustomization package, as a
 * no-argument factory.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.edge.services.eats.presentation.models.sitecustomization.SiteCustomization

internal val EaterStoreCompanionStub67: () -> SiteCustomization = SiteCustomization.Companion::stub
