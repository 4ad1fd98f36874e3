/*
 * Builds the create-saved-search card rows, choosing a one-row or a three-row layout depending on
 * whether the card has a subtitle. Both layouts end in a text-with-chip row. Its chip shows the
 * action's button text, and its click calls the listener from the dependencies. No divider is
 * added after the rows.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.spacing.Padding2xBinder;
import com.uber.model.core.generated.freight.ufc.presentation.CreateSavedSearchCardAction;
import com.zalrilix.freight_ui.text_views.StyledText;
import com.zalrilix.freight_ui.text_with_chip.TextWithChipViewFactory;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

public class SavedSearchCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    private final SavedSearchCardDependencies dependencies;

    public interface SavedSearchCardDependencies {
        SavedSearchCardListener getListener();
    }

    public interface SavedSearchCardListener {
        void onAction();
    }

    public SavedSearchCardPlugin(SavedSearchCardDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // Callers must check isApplicable first; other model types make this cast throw
        // ClassCastException.
        FeedCardModel.CreateSavedSearchCardModel savedSearchCardModel =
                (FeedCardModel.CreateSavedSearchCardModel) cardModel;
        CreateSavedSearchCardAction action =
                savedSearchCardModel.getCreateSavedSearchCard().action();
        // A card without an action gives null chip text instead of a NullPointerException from
        // action.buttonText().
        String buttonText = action == null ? null : action.buttonText();
        // With no subtitle, the title alone goes in the chip row and a single item is returned. In
        // both branches getListener() is evaluated as the row is built, so the method reference is
        // bound to that listener object.
        if (savedSearchCardModel.getCreateSavedSearchCard().subtitle() == null) {
            return ImmutableList.of(
                    new TextWithChipViewFactory.Builder(
                                    savedSearchCardModel.getCreateSavedSearchCard().title())
                            .setListener(dependencies.getListener()::onAction)
                            .setChipText(buttonText)
                            .build());
        }

        // With a subtitle: padding, the title as its own text row, then the subtitle in the chip
        // row with paragraph style in the secondary text color.
        return ImmutableList.of(
                new Padding2xBinder(),
                new StyledText(
                        savedSearchCardModel.getCreateSavedSearchCard().title(),
                        0),
                new TextWithChipViewFactory.Builder(
                                savedSearchCardModel.getCreateSavedSearchCard().subtitle())
                        .setTextStyle(
                                R.style
                                        .Platform_TextStyle_ParagraphDefault)
                        .setTextColor(R.attr.textSecondary)
                        .setListener(dependencies.getListener()::onAction)
                        .setChipText(buttonText)
                        .build());
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.CreateSavedSearchCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().createSavedSearchCardFlag();
    }
}
