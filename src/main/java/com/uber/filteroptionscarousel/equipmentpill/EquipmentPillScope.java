/*
 * Declares a Motif scope that exposes the equipment pill's router.
 */
package com.uber.filteroptionscarousel.equipmentpill;

import motif.Scope;

@Scope
public interface EquipmentPillScope {

  EquipmentPillRouter getRouter();


  abstract class ScopeBase {

  }

}
