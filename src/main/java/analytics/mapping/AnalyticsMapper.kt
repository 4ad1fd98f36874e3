/*
 * Converts the standard analytics models into their Foundation Analytics counterparts through
 * extension functions. toImpressionMetadata ties the others together: it maps the component state
 * with toStandardComponentState and the optional view properties with toViewProperties, and copies
 * the remaining fields across. toStandardSurface stands alone and turns a surface type into the
 * matching StandardSurface value. None of the functions keeps state.
 */
package analytics.mapping

import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.ImpressionEventTypeMetadata
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.StandardComponentState
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.StandardSurface
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.ViewPosition
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.ViewProperties
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.ViewSize
import com.uber.standard_analytics.models.Banner
import com.uber.standard_analytics.models.BaseComposeButton
import com.uber.standard_analytics.models.BaseMaterialButton
import com.uber.standard_analytics.models.BottomSheet
import com.uber.standard_analytics.models.Button
import com.uber.standard_analytics.models.Card
import com.uber.standard_analytics.models.Carousel
import com.uber.standard_analytics.models.Check
import com.uber.standard_analytics.models.ComponentState
import com.uber.standard_analytics.models.Container
import com.uber.standard_analytics.models.DISABLED
import com.uber.standard_analytics.models.DatePicker
import com.uber.standard_analytics.models.Deeplink
import com.uber.standard_analytics.models.ENABLED
import com.uber.standard_analytics.models.Icon
import com.uber.standard_analytics.models.ImageView
import com.uber.standard_analytics.models.ImpressionContext
import com.uber.standard_analytics.models.Input
import com.uber.standard_analytics.models.InputPicker
import com.uber.standard_analytics.models.Label
import com.uber.standard_analytics.models.ListItemSurface
import com.uber.standard_analytics.models.ListSurface
import com.uber.standard_analytics.models.MessageCard
import com.uber.standard_analytics.models.ModalSheet
import com.uber.standard_analytics.models.Notification
import com.uber.standard_analytics.models.PlainView
import com.uber.standard_analytics.models.ProgressView
import com.uber.standard_analytics.models.Radio
import com.uber.standard_analytics.models.Rating
import com.uber.standard_analytics.models.SELECTED
import com.uber.standard_analytics.models.ScrollView
import com.uber.standard_analytics.models.Segmented
import com.uber.standard_analytics.models.Select
import com.uber.standard_analytics.models.Slider
import com.uber.standard_analytics.models.Stepper
import com.uber.standard_analytics.models.SurfaceType
import com.uber.standard_analytics.models.SwitchControl
import com.uber.standard_analytics.models.Tab
import com.uber.standard_analytics.models.TabItem
import com.uber.standard_analytics.models.TimePicker
import com.uber.standard_analytics.models.Toast
import com.uber.standard_analytics.models.Tooltip
import com.uber.standard_analytics.models.UnknownSurface
import com.google.common.collect.ImmutableList

/**
 * Mappers to convert standard analytics models to Foundation Analytics models
 */

fun SurfaceType.toStandardSurface(): StandardSurface =
    when (this) {
        // The when is the function's expression body and has no else branch, so it must cover
        // every SurfaceType, and a new subtype will not compile until it gets a row here. Three
        // button variants collapse into one BUTTON value, so the result no longer shows which kind
        // of button it was.
        BaseComposeButton, BaseMaterialButton, Button -> StandardSurface.BUTTON
        Banner -> StandardSurface.BANNER
        BottomSheet -> StandardSurface.BOTTOM_SHEET
        Card -> StandardSurface.CARD
        Carousel -> StandardSurface.CAROUSEL
        Check -> StandardSurface.CHECK
        is Container -> StandardSurface.CONTAINER_VIEW
        DatePicker -> StandardSurface.DATE_PICKER
        Deeplink -> StandardSurface.DEEPLINK
        Icon -> StandardSurface.ICON
        ImageView -> StandardSurface.IMAGE_VIEW
        Input -> StandardSurface.INPUT
        InputPicker -> StandardSurface.INPUT_PICKER
        Label -> StandardSurface.LABEL
        ListSurface -> StandardSurface.LIST
        ListItemSurface -> StandardSurface.LIST_ITEM
        MessageCard -> StandardSurface.MESSAGE_CARD
        ModalSheet -> StandardSurface.MODAL_SHEET
        Notification -> StandardSurface.NOTIFICATION
        // StandardSurface has no plain view, so a plain view reports as unknown.
        PlainView -> StandardSurface.UNKNOWN
        ProgressView -> StandardSurface.PROGRESS_VIEW
        Radio -> StandardSurface.RADIO
        Rating -> StandardSurface.RATING
        ScrollView -> StandardSurface.SCROLL_VIEW
        Segmented -> StandardSurface.SEGMENTED
        Select -> StandardSurface.SELECT
        Slider -> StandardSurface.SLIDER
        Stepper -> StandardSurface.STEPPER
        SwitchControl -> StandardSurface.SWITCH_CONTROL
        Tab -> StandardSurface.TAB
        TabItem -> StandardSurface.TABITEM
        TimePicker -> StandardSurface.TIME_PICKER
        Tooltip -> StandardSurface.TOOLTIP
        Toast -> StandardSurface.TOAST
        // Both UnknownSurface and PlainView land on UNKNOWN, so an UNKNOWN result cannot tell the
        // two apart.
        UnknownSurface -> StandardSurface.UNKNOWN
    }

/**
 * Maps each of the three component states to the value of the same name. With no else branch, a
 * new ComponentState must be mapped here before the code compiles.
 */
fun ComponentState.toStandardComponentState(): StandardComponentState =
    when (this) {
        ENABLED -> StandardComponentState.ENABLED
        DISABLED -> StandardComponentState.DISABLED
        SELECTED -> StandardComponentState.SELECTED
    }

/**
 * Rebuilds the source view properties as the Foundation type. Width and height pass through
 * unchanged, while both coordinates go through toInt(). If the coordinates are fractional, the
 * fraction is dropped toward zero, so an x of 12.7 becomes 12 and -3.4 becomes -3.
 */
fun com.uber.standard_analytics.models.ViewProperties.toViewProperties(): ViewProperties =
    ViewProperties(
        viewSize =
            ViewSize(
                width = viewSize.width,
                height = viewSize.height,
            ),
        viewPosition =
            ViewPosition(
                x = viewPosition.x.toInt(),
                y = viewPosition.y.toInt(),
            ),
    )

/**
 * A null indexPath stays null. Otherwise ImmutableList.copyOf takes a snapshot, so later changes
 * to the source list do not reach the metadata, and Guava throws NullPointerException if the list
 * holds a null element. viewProperties is mapped only when present, while componentState is always
 * mapped.
 */
fun ImpressionContext.toImpressionMetadata(): ImpressionEventTypeMetadata =
    ImpressionEventTypeMetadata(
        indexPath = indexPath?.let { ImmutableList.copyOf(it) },
        isDataReloaded = isDataReloaded,
        imageUrl = imageUrl,
        componentState = componentState.toStandardComponentState(),
        dataUUID = dataUUID,
        viewProperties = viewProperties?.toViewProperties(),
    )
