/*
 * Exposes NavigationConfig's companion stub, imported from navigation_config_types, as a
 * no-argument factory.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.edge.models.navigation_config_types.NavigationConfig

internal val EaterStoreCompanionStub73: () -> NavigationConfig = NavigationConfig.Companion::stub
