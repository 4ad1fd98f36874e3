/*
 * Get and set access to the user's associated carriers info.
 */
package app.freight.config;

import com.uber.model.core.generated.freight.ufo.UserAssociatedCarriersInfo;

public interface CarriersInfoProvider {
    UserAssociatedCarriersInfo getAssociatedCarriers();

    void setAssociatedCarriers(UserAssociatedCarriersInfo carriers);
}
