/*
 * Maps server confirmation modal data into a modal builder and into flat lists of grid items,
 * handing each card kind to its own mapper. populateModal copies the title, subtitle and button
 * texts into the builder and renders only info fields and checklist cards as modal content.
 * toItems walks a list of cards of many kinds and inserts a single spacer before the first
 * structured requirement card. The remaining helpers scan the same card list to log titles, detect
 * a structured requirement card, or join requirement text.
 */
package confirmation.cards;

import android.content.Context;

import app.fields.InfoFieldsCardHelper;
import app.requirements.RequirementRows;
import app.spacing.Padding2xBinder;
import com.uber.freightui.centeredIllustrationCard.CenteredIllustrationCardViewBinder;
import com.uber.model.core.analytics.generated.platform.analytics.freight.ConfirmationModalMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ChecklistCard;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.model.core.generated.freight.ufc.presentation.HeaderWithMarkdownTextCard;
import com.uber.model.core.generated.freight.ufc.presentation.IllustrationCard;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard;
import com.uber.model.core.generated.freight.ufc.presentation.StructuredRequirementCard;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconListCard;
import com.uber.model.core.generated.freight.ufc.presentation.TitleCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConfirmationModalMapper {

    /**
     * Defaults to vertical buttons and, through the private overload, an item icon value of 0.
     */
    public static ConfirmationModal2.Builder createModal(Context context, ConfirmationModal confirmationModal) {
        return createModal(context, confirmationModal, ButtonOrientation.VERTICAL);
    }

    /**
     * Creates a fresh builder from the context on each call, so every result is independent and
     * can still be changed before build().
     */
    public static ConfirmationModal2.Builder createModal(
            Context context,
            ConfirmationModal confirmationModal,
            ButtonOrientation buttonOrientation,
            int imageToAddToItem) {
        ConfirmationModal2.Builder modalBuilder = new ConfirmationModal2.Builder(context);
        return populateModal(confirmationModal, buttonOrientation, imageToAddToItem, modalBuilder);
    }

    private static ConfirmationModal2.Builder createModal(
            Context context,
            ConfirmationModal confirmationModal,
            ButtonOrientation buttonOrientation) {
        ConfirmationModal2.Builder modalBuilder = new ConfirmationModal2.Builder(context);
        return populateModal(confirmationModal, buttonOrientation, 0, modalBuilder);
    }

    /**
     * Fills the given builder with the text, buttons and content of the modal.
     *
     * @param confirmationModal The modal whose content fills the builder
     * @param buttonOrientation The button orientation
     * @param imageToAddToItem  The icon set on the modal's item
     * @param modalBuilder      The builder to pass in
     */
    protected static ConfirmationModal2.Builder populateModal(
            ConfirmationModal confirmationModal,
            ButtonOrientation buttonOrientation,
            int imageToAddToItem,
            ConfirmationModal2.Builder modalBuilder) {
        modalBuilder.setItemText(confirmationModal.title());
        modalBuilder.setContentText(confirmationModal.subtitle());
        modalBuilder.setDismissOnClick(true);
        modalBuilder.setPersistent(true);
        modalBuilder.setPrimaryButtonText(confirmationModal.primaryButtonText());
        // The secondary button text and the button orientation are set together in one call.
        modalBuilder.setSecondaryButton(confirmationModal.secondaryButtonText(), buttonOrientation);
        modalBuilder.setItemIcon(imageToAddToItem);
        // When infoCards() is null the builder's content items are left untouched; an empty list
        // still sets an empty content list.
        if (confirmationModal.infoCards() != null) {
            List<GridAdapter.GridItem> contentItems = new ArrayList<>();
            Iterator<ConfirmationModalCard> iterator = confirmationModal.infoCards().iterator();
            while (iterator.hasNext()) {
                ConfirmationModalCard infoCardInModal = iterator.next();
                // A card contributes only if its kind flag is set and its payload is non-null;
                // title, header and other kinds add nothing to the modal content.
                if (infoCardInModal.isInfoFieldsCard() && infoCardInModal.infoFieldsCard() != null) {
                    InfoFieldsCard infoFieldsCard = infoCardInModal.infoFieldsCard();
                    // Items are appended in card order, so an info fields card followed by a
                    // checklist card shows the fields first.
                    contentItems.addAll(InfoFieldsCardHelper.buildBinders(infoFieldsCard));
                }
                if (infoCardInModal.isChecklistCard() && infoCardInModal.checklistCard() != null) {
                    ChecklistCard checklistCard = infoCardInModal.checklistCard();
                    contentItems.addAll(ChecklistCardMapper.toItems(checklistCard));
                }
            }
            modalBuilder.setContentItems(contentItems);
        }
        return modalBuilder;
    }

    /**
     * A null list yields an empty mutable list rather than null.
     */
    public static List<GridAdapter.GridItem> toItems(List<ConfirmationModalCard> modalCards) {
        List<GridAdapter.GridItem> items = new ArrayList<>();
        if (modalCards == null) {
            return items;
        }
        // Keeps the spacer to one, placed before the first structured requirement card however
        // many follow. For example, header, requirement, requirement yields the header items, the
        // spacer, the first requirement rows, then the second requirement rows.
        boolean placeSpacing = true;
        for (ConfirmationModalCard card : modalCards) {
            switch (card.type()) {
                case STRUCTURED_REQUIREMENT_CARD:
                    if (placeSpacing) {
                        items.add(new Padding2xBinder());
                        placeSpacing = false;
                    }
                    StructuredRequirementCard structuredRequirementCard = card.structuredRequirementCard();
                    items.addAll(RequirementRows.toItems(structuredRequirementCard));
                    break;
                case HEADER_WITH_MARKDOWN_TEXT_CARD:
                    // The payload is passed on unchecked: HeaderCardMapper throws
                    // IllegalStateException when it is null, whereas the kinds below skip a null
                    // payload.
                    items.addAll(HeaderCardMapper.toItems(card.headerWithMarkdownTextCard()));
                    break;
                case INFO_FIELDS_CARD:
                    InfoFieldsCard infoFieldsCard = card.infoFieldsCard();
                    if (infoFieldsCard != null) {
                        items.addAll(InfoFieldsCardHelper.buildBinders(infoFieldsCard));
                    }
                    break;
                case CHECKLIST_CARD:
                    ChecklistCard checklistCard = card.checklistCard();
                    if (checklistCard != null) {
                        items.addAll(ChecklistCardMapper.toItems(checklistCard));
                    }
                    break;
                case TEXT_ICON_LIST_CARD:
                    TextIconListCard textIconListCard = card.textIconListCard();
                    if (textIconListCard != null) {
                        items.addAll(TextIconListCardMapper.toItems(textIconListCard));
                    }
                    break;
                case ILLUSTRATION_CARD:
                    IllustrationCard illustrationCard = card.illustrationCard();
                    if (illustrationCard != null) {
                        items.add(new CenteredIllustrationCardViewBinder(illustrationCard.illustration(), 0));
                    }
                    break;
                case TITLE_CARD:
                    TitleCard titleCard = card.titleCard();
                    if (titleCard != null) {
                        items.addAll(TitleCardMapper.toItems(titleCard));
                    }
                    break;
                // Card types without a case here add no items.
                default:
                    break;
            }
        }
        return items;
    }

    /**
     * Emits one tracking event per header or title card with a non-null payload, using the same
     * event name for both kinds and the card's title as metadata. The list must not be null, since
     * iterating it would throw NullPointerException.
     */
    public static void logTitles(List<ConfirmationModalCard> cards, AnalyticsTracker tracker) {
        for (ConfirmationModalCard item : cards) {
            switch (item.type()) {
                case HEADER_WITH_MARKDOWN_TEXT_CARD:
                    HeaderWithMarkdownTextCard headerWithMarkdownTextCard = item.headerWithMarkdownTextCard();
                    if (headerWithMarkdownTextCard != null) {
                        tracker.trackCustom("9fefd363-c42e",
                                ConfirmationModalMetadata.builder().title(headerWithMarkdownTextCard.title()).build());
                    }
                    break;
                case TITLE_CARD:
                    TitleCard titleCard = item.titleCard();
                    if (titleCard != null) {
                        tracker.trackCustom("9fefd363-c42e",
                                ConfirmationModalMetadata.builder().title(titleCard.titleText()).build());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns true at the first structured requirement card; a null or empty list gives false.
     */
    public static boolean hasStructuredRequirement(List<ConfirmationModalCard> cards) {
        if (cards == null) {
            return false;
        }
        for (ConfirmationModalCard item : cards) {
            if (item.isStructuredRequirementCard()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Concatenates the requirement text of every structured requirement card in list order with no
     * separator; other kinds are skipped and a list with none gives an empty string. The list must
     * not be null.
     */
    public static String buildRequirementText(List<ConfirmationModalCard> cards) {
        StringBuilder requirementText = new StringBuilder();
        for (ConfirmationModalCard item : cards) {
            switch (item.type()) {
                case STRUCTURED_REQUIREMENT_CARD:
                    requirementText.append(RequirementRows.toText(item.structuredRequirementCard()));
                    break;
            }
        }
        return requirementText.toString();
    }
}
