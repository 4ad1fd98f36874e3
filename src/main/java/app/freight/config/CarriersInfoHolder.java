/*
 * Keeps the latest carriers info in memory. It is null until setAssociatedCarriers is first
 * called, and each call replaces the previous value.
 */
package app.freight.config;

import com.uber.model.core.generated.freight.ufo.UserAssociatedCarriersInfo;

public class CarriersInfoHolder implements CarriersInfoProvider {
    private UserAssociatedCarriersInfo associatedCarriers = null;

    public CarriersInfoHolder() { }

    @Override
    public void setAssociatedCarriers(UserAssociatedCarriersInfo carriers) {
        associatedCarriers = carriers;
    }

    @Override
    public UserAssociatedCarriersInfo getAssociatedCarriers() {
        return associatedCarriers;
    }
}
