/*
 * Turns an info-fields feed entry into a section view built from the whole InfoFieldsCard,
 * followed by a module divider. It applies only to InfoFieldsCardModel and is gated by the
 * info-fields flag.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard;
import com.zalrilix.freight_ui.info_fields_section.InfoFieldsSectionViewFactory;
import divider.DividerItemBinder;
import divider.DividerType;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class InfoFieldsCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // The cast assumes isApplicable was checked first; other model types throw
        // ClassCastException.
        FeedCardModel.InfoFieldsCardModel infoFieldsCardModel = (FeedCardModel.InfoFieldsCardModel) cardModel;
        InfoFieldsCard infoFieldsCard = infoFieldsCardModel.getInfoFieldsCard();
        // The whole card is handed to the view factory unchanged; this plugin reads none of its
        // fields itself.
        return ImmutableList.of(
                new InfoFieldsSectionViewFactory(infoFieldsCard),
                new DividerItemBinder(DividerType.module()));
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.InfoFieldsCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().infoFieldsFlag();
    }

    @Override
    public String getTag() {
        return "223be14c-8496-4613-91de-ae8c53cec910";
    }
}
