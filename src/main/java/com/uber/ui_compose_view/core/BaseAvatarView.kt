/*
 * Renders an avatar in Compose from one of three content kinds (plain text, a remote image URL or
 * a platform icon), with a size and optional background and content tints. Colors come either from
 * XML attributes at construction or from bindViewModel, which also picks the content kind and size
 * from an AvatarViewModel. Each displayed property is Compose state, so changing one recomposes
 * Content, which builds an AvatarModel for the current kind and shows it through BaseAvatar.show.
 * Icon content is swapped for an outlined variant when an experiment flag is on.
 */
package com.uber.ui_compose_view.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import avatar.AvatarModel
import avatar.AvatarSizeValue
import avatar.BaseAvatar
import app.illustration.FallbackData
import app.illustration.ImageSource
import app.illustration.TextContent
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.AvatarContentUnionType
import com.uber.model.core.generated.types.common.ui_component.AvatarSize
import com.uber.model.core.generated.types.common.ui_component.AvatarViewModel
import com.uber.model.core.generated.types.common.ui_component.URLImage
import com.uber.rib.core.compose.root.ComposeRootHelper
import com.zalrilix.ui.core.isDarkTheme
import com.zalrilix.ui.core.resolveAttr
import monitoring.ErrorCode
import platform.CoreServices
import com.zalrilix.presidio.freight.R
import styling.IconSet
import styling.IconStyle
import styling.SemanticColorResolver

/**
 * A view used to display an avatar built from an image url, text or icon.
 *
 * see [AvatarModel]
 */
open class BaseAvatarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseComposeView(context, attrs, defStyleAttr) {

  /**
   * When it holds a callback, that callback is passed to BaseAvatar.show as onModelRendered; while
   * it is null, no render callback is given.
   */
  private val outlinedIconsEnabled: MutableState<(() -> Boolean)?> = mutableStateOf(null)
  /**
   * Selects which branch of Content builds the model; starts as Text until a view model chooses
   * another kind.
   */
  var contentType by mutableStateOf(ContentType.Text)
    private set
  var avatarSize by mutableStateOf<AvatarSizeValue>(AvatarSizeValue.Medium)
    private set
  var text by mutableStateOf("")
    private set
  var imageUrl by mutableStateOf("")
    private set
  var icon by mutableStateOf<PlatformIcon?>(null)
    private set
  /**
   * Color int, or null for no background tint; unlike the other properties it can be set from
   * outside.
   */
  var backgroundColor by mutableStateOf<Int?>(null)
  var contentColor by mutableStateOf<Int?>(null)
    private set
  var urlImage by mutableStateOf<FallbackData?>(null)
    private set

  /**
   * The experiment is read once, on first access, and the result is reused for the view's
   * lifetime, so a later flag change does not affect an existing view.
   */
  private val outlinedIconsFlag = lazy {
    CoreServices.Experiments.get(context)
      .cachedParameters()
      .isOn("eats_platform_mobile", "outlined_base_icons")
  }

  private val isOutlinedIconsEnabled: Boolean
    get() = outlinedIconsFlag.value

  enum class ContentType {
    Text,
    Url,
    Icon
  }

  init {
    context.theme
      .obtainStyledAttributes(attrs, R.styleable.BaseAvatarView, 0, 0).run {
        try {
          // -1 marks an attribute that was not set.
          val backgroundColor = getColor(R.styleable.BaseAvatarView_backgroundColor, -1)
          val contentColor = getColor(R.styleable.BaseAvatarView_contentColor, -1)

          if (backgroundColor != -1) {
            this@BaseAvatarView.backgroundColor = backgroundColor
          }

          if (contentColor != -1) {
            this@BaseAvatarView.contentColor = contentColor
          }

        } finally {
          // Recycling in finally releases the TypedArray even if reading a color throws.
          recycle()
        }
      }
  }

  @Composable
  override fun Content() {
    // Keyed on the color int, so the conversion to a Compose Color reruns only when the color
    // changes; a null color stays null and leaves the tint unset.
    val tint = remember(contentColor) { contentColor?.toColorLong() }
    val background = remember(backgroundColor) { backgroundColor?.toColorLong() }
    val avatarSizeValue = avatarSize
    // The when covers every ContentType, so content is always a built model.
    val content = when (contentType) {
      ContentType.Text -> {
        AvatarModel.Text(
          text = TextContent.PlainText(text),
          size = avatarSizeValue,
          backgroundTint = background,
          contentTint = tint
        )
      }

      ContentType.Url -> {
        AvatarModel.Image(
          imageSource = ImageSource.UrlImage(imageUrl, "", urlImage),
          size = avatarSizeValue,
          backgroundTint = background,
          contentTint = tint
        )
      }

      ContentType.Icon -> {
        val mappedIcon = IconSet.findIcon(icon, AvatarKey.AvatarLumberKey)
        // With the flag on, the mapped icon is replaced by its outlined variant; otherwise the
        // mapped icon's own resourceId is used.
        val iconToUse = if (isOutlinedIconsEnabled) IconSet.findOutlinedIcon(mappedIcon, IconStyle.OUTLINED) else mappedIcon.resourceId
        AvatarModel.Image(
          imageSource = ImageSource.Drawable(iconToUse, ""),
          size = avatarSizeValue,
          backgroundTint = background,
          contentTint = tint
        )
      }
    }
    ComposeRootHelper.setContent(CoreComponentProvider(context)) {
      BaseAvatar.show(
        model = content,
        onModelRendered = outlinedIconsEnabled.value?.let { action ->
          remember<() -> Unit>(action) { { action.invoke() } }
        },
        viewTag = getViewTag()
      )
    }
  }

  /**
   * Bind the view to a new [AvatarViewModel].
   */
  fun bindViewModel(viewModel: AvatarViewModel) {
    // Each part of the view model is applied only when present, so a partial model updates only
    // part of the view and leaves the rest as it was. The semantic color is resolved to a theme
    // attribute id, then to a concrete color through the context's theme.
    viewModel.backgroundColor()?.let { semanticColor ->
      backgroundColor = SemanticColorResolver.resolve(
        semanticColor,
        R.attr.backgroundAccent,
        AvatarKey.AVATAR_BACKGROUND_MONITORING_KEY
      ).let { colorResId ->
        context.resolveAttr(colorResId).color
      }
    }
    viewModel.contentColor()?.let { semanticColor ->
      contentColor = SemanticColorResolver.resolve(
        semanticColor,
        R.attr.contentInversePrimary,
        AvatarKey.AVATAR_CONTENT_MONITORING_KEY
      ).let { colorResId ->
        context.resolveAttr(colorResId).color
      }
    }
    // Content kind and its payload change together; if the payload for the declared type is null
    // or the type is not one of the three handled, both stay unchanged.
    viewModel.content()?.let { content ->
      when (content.type()) {
        AvatarContentUnionType.ICON -> {
          content.icon()?.let {
            contentType = ContentType.Icon
            icon = it
          }
        }
        AvatarContentUnionType.TEXT -> {
          content.text()?.let {
            contentType = ContentType.Text
            text = it
          }
        }
        AvatarContentUnionType.URL_IMAGE -> {
          content.urlImage()?.let { urlImage ->
            contentType = ContentType.Url
            // The URL is chosen once at bind time, so a later switch between light and dark theme
            // takes effect only on the next bind.
            imageUrl = resolveImageUrl(urlImage)
          }
        }
        else -> { }
      }
    }
    // Any size not listed falls back to Medium.
    viewModel.size()?.let {
      when (it) {
        AvatarSize.X_SMALL -> avatarSize = AvatarSizeValue.XSmall
        AvatarSize.SMALL -> avatarSize = AvatarSizeValue.Small
        AvatarSize.MEDIUM -> avatarSize = AvatarSizeValue.Medium
        AvatarSize.LARGE -> avatarSize = AvatarSizeValue.Large
        AvatarSize.X_LARGE -> avatarSize = AvatarSizeValue.XLarge
        AvatarSize.XX_LARGE -> avatarSize = AvatarSizeValue.XXLarge
        else -> avatarSize = AvatarSizeValue.Medium
      }
    }
  }

  /**
   * Uses the night URL only under a dark theme and only when it is non-null; for example, a dark
   * theme with a null nightImageUrl returns dayImageUrl.
   */
  private fun resolveImageUrl(urlImage: URLImage): String {
    if (context.isDarkTheme()) {
      urlImage.nightImageUrl?.let { nightImageUrl ->
        return nightImageUrl
      }
    }

    return urlImage.dayImageUrl
  }

  /**
   * Error codes handed to the icon lookup and to color resolution, one per call site.
   */
  private enum class AvatarKey : ErrorCode {
    AvatarLumberKey,
    AVATAR_BACKGROUND_MONITORING_KEY,
    AVATAR_CONTENT_MONITORING_KEY,
  }
}
