/*
 * Supplies a fixed empty-state model for a carrier information list: a custom badge showing the
 * list-reorder platform icon, a title line and a body line. The model is built through positional
 * constructors and Companion factory methods rather than builders, so each argument's place in the
 * call decides which field it fills.
 */
package com.zalrilix.freight_recyclerview_sample;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel;
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModelBadge;
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModelCustomBadgeData;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.RichTextElement;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import com.uber.model.core.generated.types.common.ui_component.TextElement;

import com.google.common.collect.ImmutableList;

public final class EmptyStateFactory {
    /**
     * The private constructor below leaves INSTANCE as the only object this class creates, though
     * createEmptyState is static and needs no instance.
     */
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    private EmptyStateFactory() {
    }

    public static final EmptyStateViewModel createEmptyState() {
        // Arguments are positional: the badge comes second and the two RichText values third and
        // fourth. Null is passed for the first and last two slots, for each RichText's second slot
        // and for the illustration's five trailing slots. Inserting or reordering an argument
        // shifts every later field.
        return new EmptyStateViewModel(null,
                EmptyStateViewModelBadge.Companion.createCustomBadgeData(new EmptyStateViewModelCustomBadgeData(
                        new RichIllustration(PlatformIllustration.Companion
                                .createIcon(new StyledIcon(PlatformIcon.LIST_REORDER)), null, null, null, null, null
                        ))), new RichText(ImmutableList.of(
                                RichTextElement.Companion
                                        .createText(new TextElement(new StyledText("No carrier information here")))
                ), null), new RichText(ImmutableList.of(
                        RichTextElement.Companion.createText(new TextElement(new StyledText("When your carrier has information to share " +
                                "with you. It will appear here.")))
                ), null), null, null);
    }
}
