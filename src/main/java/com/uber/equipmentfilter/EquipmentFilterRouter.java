/*
 * Routes the equipment filter screen: the constructor passes the interactor to the RIB Router base
 * and keeps the scope and presenter, and getPresenter returns that stored presenter to
 * RibRecyclerRouter callers.
 */
package com.uber.equipmentfilter;

import com.uber.rib.core.Router;

import ribrecycler.RibRecyclerRouter;

public class EquipmentFilterRouter extends Router<com.uber.equipmentfilter.EquipmentFilterInteractor> implements RibRecyclerRouter {
    private final EquipmentFilterScope scope;
    private final EquipmentFilterPresenter presenter;

    public EquipmentFilterRouter(EquipmentFilterScope scope, com.uber.equipmentfilter.EquipmentFilterInteractor interactor, EquipmentFilterPresenter presenter) {
        super(interactor);
        this.scope = scope;
        this.presenter = presenter;
    }

    @Override
    public EquipmentFilterPresenter getPresenter() {
        return this.presenter;
    }
}
