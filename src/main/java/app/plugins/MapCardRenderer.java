/*
 * Draws a list of map cards; the flag marks offer maps.
 */
package app.plugins;

import com.uber.model.core.generated.freight.ufc.presentation.MapCard;

import java.util.List;

public interface MapCardRenderer {
    void render(List<MapCard> mapCards, boolean isOfferMap);
}
