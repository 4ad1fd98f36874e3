/*
 * Turns an info fields card into a title row when the card's name is not empty, one row per
 * renderable field, and a section divider. A detail card without info fields yields an immutable
 * empty list. The plugin holds no state and takes no dependencies.
 */
package app.plugins;

import com.uber.model.core.generated.freight.ufc.presentation.InfoField;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter.GridItem;
import app.fields.InfoBoolFieldBinder;
import app.fields.InfoFieldBinder;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.list.TitleCard2;
import util.StringUtils;

/**
 * Converter {@link PluginFactory} responsible for building {@link GridItem}s
 * from a {@link InfoFieldsCard}.
 */
public class InfoFieldsCardPlugin implements PluginFactory<ProductDetailCard, List<GridItem>> {
    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().infoFieldsCard();
    }

    @Override
    public boolean isApplicable(ProductDetailCard detailCard) {
        return isInfoFieldsCard(detailCard);
    }

    @Override
    public List<GridItem> createNewPlugin(ProductDetailCard detailCard) {
        return buildCards(detailCard);
    }

    /**
     * Build {@link GridItem}s for the {@link ProductDetailCard}
     */
    public List<GridItem> buildCards(ProductDetailCard detailCard) {
        // Collections.emptyList() below is immutable, so callers cannot add rows to the no-card
        // result.
        if (detailCard.infoFieldsCard() != null) {
            InfoFieldsCard infoFieldsCard = detailCard.infoFieldsCard();

            List<GridItem> grid = new ArrayList<>();

            // Title
            if (!StringUtils.isEmpty(infoFieldsCard.name())) {
                grid.add(new TitleCard2(infoFieldsCard.name()));
            }

            // Info fields
            for (InfoField infoField : infoFieldsCard.fields()) {
                // The text variant is checked before the bool variant, and a field with neither is
                // skipped. Example: fields [text, bool, neither] give two field rows between the
                // title and the divider.
                if (infoField.infoTextField() != null) {
                    grid.add(new InfoFieldBinder(
                            infoField.infoTextField().title(),
                            infoField.infoTextField().subtitle()));
                } else if (infoField.infoBoolField() != null) {
                    // Bool rows also carry the field's value beside title and subtitle.
                    grid.add(new InfoBoolFieldBinder(
                            infoField.infoBoolField().title(),
                            infoField.infoBoolField().value(),
                            infoField.infoBoolField().subtitle()));
                }
            }

            grid.add(new DividerItemBinder(DividerType.section()));
            return grid;
        }

        return Collections.emptyList();
    }

    public boolean isInfoFieldsCard(final ProductDetailCard productDetailCard) {
        return productDetailCard.isInfoFieldsCard();
    }
}
