/*
 * Builds the modal content for the document upload guideline step and serves as the interactor's
 * Presenter. buildModal assembles six items in display order: a styled header, an illustration, a
 * combined title and subtitle, and three icon bullets. It then sets the primary button label. The
 * two private helpers return RichText values whose line breaks are built into the strings, because
 * each item is a single text block. The view itself only supplies a Context for string lookup and
 * modal creation; it adds no children of its own.
 */
package com.zalrilix.presidio.freight.documentupload.guideline

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.uber.freightui.info_field.IconInfoCardItem
import com.uber.freightui.textviews.RichTextItem
import com.uber.freightui.textviews.RichTextViewItem
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui.SemanticFontWeight
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.confirmation_modal.HeaderStyle
import com.zalrilix.ui.core.ULinearLayout
import app.image2.ImageBinder
import com.google.common.collect.ImmutableList
import com.zalrilix.presidio.freight.R
import strings.StringResolver

open class DocumentUploadGuidelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ULinearLayout(context, attrs, defStyle), DocumentUploadGuidelineInteractor.Presenter {
    override fun buildModal(): ConfirmationModal2 {
        val header = RichTextViewItem(buildHeaderText())
        // The illustration is scaled with FIT_CENTER, which keeps its aspect ratio within the
        // space the modal gives it.
        val image = ImageBinder(R.drawable.upload_pod, ImageView.ScaleType.FIT_CENTER)
        val titleAndSubtitle = buildTitleAndSubtitle()
        val titleAndSubtitleObj = RichTextItem(titleAndSubtitle)
        // Each bullet pairs an icon with one localized string; the two trailing nulls leave the
        // remaining constructor arguments unset.
        val firstBullet = IconInfoCardItem(
            PlatformIcon.SEARCH,
            StringResolver.getString(context, null, R.string.uploading_documents_guideline_list_item1),
            null,
            null
        )
        val secondBullet = IconInfoCardItem(
            PlatformIcon.PENCIL,
            StringResolver.getString(context, null, R.string.uploading_documents_guideline_list_item2),
            null,
            null
        )
        val thirdBullet = IconInfoCardItem(
            PlatformIcon.CHECKMARK,
            StringResolver.getString(context, null, R.string.uploading_documents_guideline_list_item3),
            null,
            null
        )

        // The order of items in the list is the order they are displayed. Dismiss on back and on
        // click let the modal close without the primary button, and the interactor handles that
        // kind of closing through dismissEvents, separately from primary taps.
        return ConfirmationModal2
            .builder(context)
            .setHeaderStyle(HeaderStyle.DEFAULT)
            .setDismissOnBack(true)
            .setDismissOnClick(true)
            .setContentItems(
                ImmutableList.of(
                    header,
                    image,
                    titleAndSubtitleObj,
                    firstBullet,
                    secondBullet,
                    thirdBullet
                )
            )
            .setPrimaryButtonText(
                StringResolver.getString(
                    context,
                    null,
                    R.string.uploading_documents_guideline_primary_button_title
                )
            ).build()
    }

    private fun buildHeaderText(): RichText {
        // The appended newline adds a line break after the header text inside its own item, which
        // separates it from the image below.
        val headerTxt = StringResolver.getString(
            context,
            null,
            R.string.uploading_documents_guideline_header
        ) + "\n"
        val headerTxtStyledText = StyledText(
            headerTxt,
            font = SemanticFont(SemanticFontStyle.LABEL_DEFAULT)
        )
        return RichText(
            ImmutableList.of(
                RichTextElement.createText(TextElement(headerTxtStyledText))
            )
        )
    }

    /**
     * Title and subtitle share one RichText so they render as a single item, with each element
     * carrying its own font.
     */
    private fun buildTitleAndSubtitle(): RichText {
        val title = StringResolver.getString(
            context,
            null,
            R.string.uploading_documents_guideline_title
        )
        val titleText = StyledText(
            title,
            font = SemanticFont(SemanticFontStyle.HEADING_SMALL)
        )
        val titleElement = RichTextElement.createText(TextElement(titleText))
        // The two leading newlines are what separate the subtitle from the title within the shared
        // text. For a title "Tips" and a subtitle "Check edges", the result reads Tips, then a
        // blank line, then Check edges.
        val subtitle = "\n\n" +
                StringResolver.getString(
                    context,
                    null,
                    R.string.uploading_documents_guideline_subtitle
                )
        val subtitleStyleText = StyledText(
            subtitle,
            font = SemanticFont(SemanticFontStyle.PARAGRAPH_DEFAULT, SemanticFontWeight.MEDIUM)
        )
        val subtitleElement = RichTextElement.createText(TextElement(subtitleStyleText))

        return RichText(
            ImmutableList.of(
                titleElement,
                subtitleElement
            )
        )
    }
}
