/*
 * Declares the equipment-card scope for motif, exposing only its router.
 */
package com.uber.equipmentcard;

import motif.Scope;

@Scope
public interface EquipmentCardScope {

  EquipmentCardRouter router();

  abstract class Builder {}
}
