/*
 * Declares a scope whose single method yields the equipment filter router, plus an empty objects
 * class.
 */
package com.uber.equipmentfilter;

import motif.Scope;

@Scope
public interface EquipmentFilterScope {
    EquipmentFilterRouter router();

    public static abstract class EquipmentFilterObjects {
    }
}
