/*
 * Renders a Modal as a Compose column with three parts: an optional header slot, then a scrollable
 * area holding the image, description and footer, then a dock of buttons. How the image and
 * description are arranged depends on the image's position. One scroll state is created at the
 * top, used by the scrollable area and also passed to the button dock. Each ModalButton variant is
 * turned into a ButtonStyle before the list reaches BaseButtonDock. A separate helper builds a
 * ModalInfo from a nullable Modal.
 */
package modal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import button.BaseButtonDock
import button.ButtonShape
import button.ButtonType
import button.baseButtonFromModel
import button.baseButtonWithText
import app.illustration.ImageSource
import app.illustration.TextContent
import button.model.ButtonStyle
import any.ModalInfo
import app.modal.ImagePosition
import app.modal.Modal
import app.modal.ModalButton
import renderer.ImageRenderer
import renderer.ResolveText
import app.theme.BaseTheme

import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Lays out a [Modal]: optional header, scrollable image and description, optional footer and the buttons.
 */
@Composable fun ModalContent(
  modal         : Modal,
  headerContent : (@Composable ColumnScope.() -> Unit)? = null,
  footerContent : (@Composable ColumnScope.() -> Unit)? = null
) {
  // The same state drives the verticalScroll below and is passed to BaseButtonDock, so both see
  // one scroll position.
  val scrollState = rememberScrollState()
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(bottom = 0.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // Render header slot content if available
    headerContent?.invoke(this)

    // With weight 1f and fill false, this column can shrink to leave room for the buttons below
    // when content is tall, but it stays at its content height when content is short.
    Column(
      modifier = Modifier
        .verticalScroll(scrollState)
        .weight(
          weight = 1f,
          fill = false
        )
    ) {
      // The let returns the Unit from the when, which is never null, so the run branch only runs
      // when modal.image is null. In that case just the description and footer are shown.
      modal.image?.let { img ->
        when (img.imagePosition) {
          // The footer is placed inside the scrollable column in every branch, so it scrolls with
          // the content. An image position other than Top or Trailing hits the empty else branch,
          // which draws no image, description or footer.
          ImagePosition.Top         -> {
            //   <Modal Image>     //
            // <Title> & <Subtitle> //
            //    <Buttons>         //
            ImageRenderer(
              imageSource = img.imageContent,
              modifier = img.modifier,
              tint = img.tint,
              imageScale = img.scale
            )
            descriptionComposable(
              description = modal.description
            )
            footerContent?.invoke(this)
          }
          // Description and image share one row, and the footer goes below the row.
          ImagePosition.Trailing -> {
            //  <Title> & <Subtitle>   <Modal Image>  //
            //  <Buttons>                             //
            // Create Row with weighted Box
            Row(
              modifier = Modifier,
              horizontalArrangement = Arrangement.Center,
              verticalAlignment = Alignment.CenterVertically
            ) {
              // The image box takes its own width plus its padding, and weight 1f gives the text
              // all remaining width.
              Box(modifier = Modifier.weight(1f)) {
                // Text to be displayed beside the image
                descriptionComposable(
                  description = modal.description
                )
              }

              // Image Content
              Box(
                modifier = Modifier.padding(
                  end = 16.dp,
                  top = 24.dp,
                  bottom = 24.dp,
                )
              ) {
                ImageRenderer(
                  imageSource = img.imageContent,
                  modifier = img.modifier,
                  tint = img.tint,
                  imageScale = img.scale
                )
              }
            }
            footerContent?.invoke(this)
          }
          // Other positions render nothing here
          else                      -> {}
        }
      } ?: run {
        descriptionComposable(
          description = modal.description
        )
        footerContent?.invoke(this)
      }
    }

    // Render buttons
    buttonComposable(
      buttons = modal.buttonConfig,
      scrollState = scrollState
    )
  }
}

@Composable
private fun descriptionComposable(
  description : TextContent?
) {
  // A null description draws nothing, and a present one gets 16dp padding on every side.
  description?.let {
    ResolveText(
      description = it,
      textStyle = BaseTheme.typography.paragraphDefault,
      modifier = Modifier
        .padding(
          horizontal = 16.dp,
          vertical = 16.dp
        ),
    )
  }
}

@Composable
private fun buttonComposable(
  buttons : ImmutableList<ModalButton>,
  scrollState : ScrollState
) {
  // Docked buttons are passed through unchanged, and the other two variants are wrapped in
  // ButtonStyle.Default. The dock receives the list in the original order.
  BaseButtonDock(
    buttons = buttons
      .map { button ->
        when (button) {
          is ModalButton.DockedButton            -> button.dockedButton

          is ModalButton.Button                -> {
            val type = button.buttonType
            // A plain button is built full width with a rectangular shape. Its leading icon data,
            // if present, is wrapped as ImageSource.Icon, and its declared buttonType is also used
            // as the style type.
            ButtonStyle.Default(
              button = {
                baseButtonWithText(
                  onClick = button.click,
                  buttonText = button.title,
                  modifier = Modifier
                    .fillMaxWidth(),
                  buttonType = button.buttonType,
                  buttonShape = ButtonShape.Rectangular,
                  buttonSize = button.buttonSize,
                  icon = button.leadingIconData?.let { ImageSource.Icon(it) },
                  isLoading = button.isLoading
                )
              },
              type = type
            )
          }
          is ModalButton.ButtonModel -> {
            val action = button.click
            val analyticsId = button.analyticsId
            // A model-driven button gets 8dp horizontal padding. Its style type comes from the
            // view model's defined style, not from a field on the button.
            ButtonStyle.Default(
              button = {
                baseButtonFromModel(
                  onClick = action,
                  viewModel = button.viewModel,
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                      start = 8.dp,
                      end = 8.dp
                    ),
                  analyticsId = analyticsId,
                  isLoading = button.isLoading,
                )
              },
              type = when (button.viewModel.style?.definedStyle) {
                // The seven listed styles map one to one onto ButtonType. A null style, a null
                // definedStyle or any other value falls back to Primary. For example,
                // DESTRUCTIVE_SECONDARY becomes DestructiveSecondary, and a missing style becomes
                // Primary.
                ButtonViewModelStyleType.PRIMARY -> ButtonType.Primary
                ButtonViewModelStyleType.SECONDARY -> ButtonType.Secondary
                ButtonViewModelStyleType.TERTIARY -> ButtonType.Tertiary
                ButtonViewModelStyleType.ALWAYS_LIGHT -> ButtonType.AlwaysLight
                ButtonViewModelStyleType.BACKGROUND_PROTECTION -> ButtonType.BackgroundProtection
                ButtonViewModelStyleType.DESTRUCTIVE_PRIMARY -> ButtonType.DestructivePrimary
                ButtonViewModelStyleType.DESTRUCTIVE_SECONDARY -> ButtonType.DestructiveSecondary
                else -> ButtonType.Primary
              },
            )
          }
        }
      }
      .toImmutableList(),
    scrollState = scrollState
  )
}

/**
 * Builds the [ModalInfo] for the given [Modal], using empty strings for missing values.
 */
@Composable fun getModalInfo(modal : Modal?) : ModalInfo {
  // A null modal, a null modalName or a null voiceHeaderTitle each yields an empty string. A
  // non-null title is converted with toString.
  return ModalInfo(
    modalName = modal?.modalName ?: "",
    modalTitle = modal?.voiceHeaderTitle?.toString() ?: ""
  )
}
