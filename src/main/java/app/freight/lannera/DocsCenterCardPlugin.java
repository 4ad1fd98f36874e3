/*
 * Turns a docs center card into grid items, as one of the card plugins chosen through
 * PluginFactory. isApplicable and createNewPlugin cast their Object argument to MiviTraCard and
 * delegate to supports and buildItems. The items are a header, then each document cell followed by
 * an indented divider, with the final divider swapped for a section divider. Document taps go to
 * the DocsCenterActions taken from MiviTraDependencies, and the analytics events carry the job
 * UUID and document count.
 */
package app.freight.lannera;

import app.mivitra.MiviTraPluginFactory.MiviTraDependencies;
import app.list.TitleCard2;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.freightui.core.base.Padding;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocsCenterCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentItemEntryPoint;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DocsCenterCard;
import com.uber.model.core.generated.freight.ufc.presentation.DocumentItem;
import com.uber.model.core.generated.freight.ufc.presentation.MiviTraCard;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.document_cell.DocumentCellItem;

import divider.DividerItemBinder;
import divider.DividerType;

import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DocsCenterCardPlugin implements PluginFactory {
    private final DocsCenterActions actions;
    private final AnalyticsTracker analytics;
    private final UUID jobUuid;

    /**
     * Callback for a tapped document; it receives that document's type.
     */
    public interface DocsCenterActions {
        void openDocument(DocumentType type);
    }

    /**
     * jobUuid must be non-null, because buildItems calls get on it.
     */
    public DocsCenterCardPlugin(MiviTraDependencies deps) {
        this.actions = deps.getDocsCenterActions();
        this.analytics = deps.getAnalytics();
        this.jobUuid = deps.getJobUuid();
    }

    public List<GridAdapter.GridItem<?>> buildItems(MiviTraCard miviTra) {
        final List<GridAdapter.GridItem<?>> items = new ArrayList<>();

        // Without a docs center card the list stays empty, and the divider swap below skips an
        // empty list.
        if (miviTra.docsCenterCard() != null) {
            DocsCenterCard docsCard = miviTra.docsCenterCard();

            // Built once and shared by the header's impression listener and the event logged after
            // the loop, so both report the same document count.
            DocsCenterCardMetadata metadata =
                    DocsCenterCardMetadata.builder()
                            .jobUUID(jobUuid.get())
                            .numDocuments(docsCard.documentItems().size())
                            .build();

            TitleCard2 header = new TitleCard2(docsCard.docsHeaderText());
            // Each impression of the header logs trackDocsCardTap's event with the shared
            // metadata.
            header.setImpressionListener(() -> trackDocsCardTap(metadata));
            items.add(header);

            // For documents A and B the list becomes header, A, divider, B, divider, and the last
            // divider is then replaced by a section divider.
            Iterator<DocumentItem> itemsIterator = docsCard.documentItems().iterator();
            while (itemsIterator.hasNext()) {
                DocumentItem item = itemsIterator.next();
                items.add(
                        new DocumentCellItem(item,
                                this::openDocument,
                                DocumentItemEntryPoint.JOB_EARNINGS,
                                analytics,
                                jobUuid));

                DividerItemBinder divider = new DividerItemBinder(DividerType.cell());
                // Only the first edge argument is non-zero, at SPACING_8X.
                divider.setPadding(Padding.ofEdges(Padding.SPACING_8X,
                        Padding.SPACING_0X,
                        Padding.SPACING_0X,
                        Padding.SPACING_0X));
                items.add(divider);
            }

            // Logged on every buildItems call, so each createNewPlugin call logs it again.
            analytics.trackCustom("863ec88c-58f5", metadata);
        }

        // Replace the very last divider with a section divider for demarcation
        if (!items.isEmpty() && items.get(items.size() - 1) instanceof DividerItemBinder) {
            // With zero documents the last item is the header, so no swap happens and the list
            // ends without a section divider.
            items.set(items.size() - 1, new DividerItemBinder(DividerType.section()));
        }

        return items;
    }

    private void trackDocsCardTap(DocsCenterCardMetadata metadata) {
        analytics.trackCustom("eaa4096e-3969", metadata);
    }

    /**
     * Target of the method reference given to each DocumentCellItem; it forwards the type to the
     * injected actions.
     */
    private void openDocument(DocumentType type) {
        actions.openDocument(type);
    }

    /**
     * isApplicable casts its argument, so anything that isn't a MiviTraCard throws
     * ClassCastException.
     */
    public boolean supports(MiviTraCard miviTraCard) {
        // Uses MiviTraCard's own type check, not a null check on docsCenterCard(), so buildItems
        // still checks for null itself.
        return miviTraCard.isDocsCenterCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Fetches a new switch through the factory each time it is asked.
        return CardFeatureSwitches.getInstance().docsCenterSwitch();
    }

    @Override
    public boolean isApplicable(Object o) {
        return supports((MiviTraCard) o);
    }

    @Override
    public Object createNewPlugin(Object viewModel) {
        return buildItems((MiviTraCard) viewModel);
    }
}
