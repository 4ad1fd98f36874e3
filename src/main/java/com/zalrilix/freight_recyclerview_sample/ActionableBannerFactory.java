/*
 * Builds sample banner cards for a freight feed from the generated UI models, using nested
 * builders. Both public methods build a high-hierarchy informational banner. Its message and its
 * trailing secondary action button take their text from the two private helpers. The second method
 * also sets a badge artwork type. No state is kept between calls, so every call rebuilds the whole
 * model tree and the methods can be called in any order.
 */
package com.zalrilix.freight_recyclerview_sample;

import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCard;
import com.uber.model.core.generated.types.common.ui.SemanticFont;
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle;
import com.uber.model.core.generated.types.common.ui.SemanticFontWeight;
import com.uber.model.core.generated.types.common.ui.SemanticTextColor;
import com.uber.model.core.generated.types.common.ui_component.BannerActionButton;
import com.uber.model.core.generated.types.common.ui_component.BannerActionButtonLayout;
import com.uber.model.core.generated.types.common.ui_component.BannerArtworkType;
import com.uber.model.core.generated.types.common.ui_component.BannerHierarchy;
import com.uber.model.core.generated.types.common.ui_component.BannerState;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.RichTextElement;
import com.uber.model.core.generated.types.common.ui_component.RichTextElementUnionType;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import com.uber.model.core.generated.types.common.ui_component.TextElement;

import com.google.common.collect.ImmutableList;

public class ActionableBannerFactory {

    /**
     * Returns a card whose banner has HIGH hierarchy and INFO state. It carries the payment
     * message from buildMessageText and a SECONDARY button placed TRAILING, titled "Set Up" by
     * buildActionTitle. No artwork type is set here, which is the only difference from
     * createBadgeBanner.
     */
    public ActionableBannerCard createActionableBanner() {
        return ActionableBannerCard.builder()
                .banner(BannerViewModel.builder()
                        .hierarchy(BannerHierarchy.HIGH)
                        .message(buildMessageText())
                        .actionButton(BannerActionButton.builder()
                                .hierarchy(ButtonViewModelStyleType.SECONDARY)
                                .actionButtonLayout(BannerActionButtonLayout.TRAILING)
                                .title(buildActionTitle())
                                .build())
                        .bannerState(BannerState.INFO)
                        .build())
                .build();
    }

    /**
     * Repeats every banner setting of createActionableBanner and adds BannerArtworkType.BADGE. A
     * change to the message, button or state has to be made in both methods if the two cards are
     * meant to stay alike.
     */
    public ActionableBannerCard createBadgeBanner() {
        return ActionableBannerCard.builder()
                .banner(BannerViewModel.builder()
                        .hierarchy(BannerHierarchy.HIGH)
                        .message(buildMessageText())
                        .actionButton(BannerActionButton.builder()
                                .hierarchy(ButtonViewModelStyleType.SECONDARY)
                                .actionButtonLayout(BannerActionButtonLayout.TRAILING)
                                .title(buildActionTitle())
                                .build())
                        .bannerState(BannerState.INFO)
                        .artworkType(BannerArtworkType.BADGE)
                        .build())
                .build();
    }

    /**
     * Wraps the button label in a RichText holding one TEXT element. The TEXT union type matches
     * the text member that is filled in. The label uses the small label style at medium weight
     * with the on-color content color.
     */
    private RichText buildActionTitle() {
        return RichText.builder()
                .richTextElements(ImmutableList.of(RichTextElement.builder()
                        .type(RichTextElementUnionType.TEXT)
                        .text(TextElement.builder()
                                .text(StyledText.builder()
                                        .text("Set Up")
                                        .color(SemanticTextColor.CONTENT_ON_COLOR)
                                        .font(SemanticFont.builder()
                                                .style(SemanticFontStyle.LABEL_SMALL)
                                                .weight(SemanticFontWeight.MEDIUM)
                                                .build())
                                        .build())
                                .build())
                        .build()))
                .build();
    }

    /**
     * Builds the banner body the same way as the button title, as one TEXT element in an immutable
     * list, but with the small paragraph style at normal weight. The limit of 3 loads is part of a
     * fixed string, so changing that limit means editing this literal.
     */
    private RichText buildMessageText() {
        return RichText.builder()
                .richTextElements(ImmutableList.of(RichTextElement.builder()
                        .type(RichTextElementUnionType.TEXT)
                        .text(TextElement.builder()
                                .text(StyledText.builder()
                                        .text("You can book up to 3 loads without setting up payment")
                                        .font(SemanticFont.builder()
                                                .style(SemanticFontStyle.PARAGRAPH_SMALL)
                                                .weight(SemanticFontWeight.NORMAL)
                                                .build())
                                        .color(SemanticTextColor.CONTENT_ON_COLOR).build())
                                .build())
                        .build()))
                .build();
    }

}
