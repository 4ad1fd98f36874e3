/*
 * Exposes MenuMapping's companion stub, imported from menumappings, as a no-argument factory.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.edge.services.eats.presentation.models.menumappings.MenuMapping

internal val EaterStoreCompanionStub59: () -> MenuMapping = MenuMapping.Companion::stub
