/*
 * Renders a circular avatar in Compose from an AvatarConfiguration, which is either an icon (URL
 * or other image source) or text. A Surface supplies the circle, its size and its background, and
 * makes the avatar clickable when a handler is given. URL icons are loaded through one of two
 * image paths, chosen by an experiment flag, with a tinted placeholder drawable. An analytics end
 * event is sent once after the avatar enters composition, if a name is given.
 */
package avatar

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import clients.LocalAnalyticsClient
import clients.LocalExperimentClient
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import components.ResolveText
import components.conditionalModifier
import components.resolve
import content.ImagePlaceholder
import app.illustration.ImageSource
import gd.i_2
import ui.image.BaseImage
import imageloading.RequestImage
import com.zalrilix.presidio.freight.R

@Composable
fun BaseAvatar(
    avatarConfiguration: AvatarConfiguration,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    analyticsName: String? = null
) {
    val analyticsClient = LocalAnalyticsClient.current
    val experimentClient = LocalExperimentClient.current
    // remember has no key, so the flag is read once and keeps that value for as long as this
    // avatar stays in composition.
    val isCoilEnabled = remember {
        experimentClient.isEnabled("platform_ui_mobile", "base_coil_upgrade")
    }

    // The size is set before the clip, so the circle is cut to the avatar dimension. Merging
    // descendants makes accessibility services treat the avatar as one node.
    val clippedModifier = modifier
        .size(avatarDimension(avatarConfiguration.size))
        .clip(CircleShape)
        .semantics(mergeDescendants = true) {}
    // The click behaviour and the Button role are added only when onClick is non-null, so a plain
    // avatar is not announced as a button.
    val clickableModifier = clippedModifier.conditionalModifier(
        onClick != null
    ) {
        clickable(
            role = Role.Button,
            onClick = { onClick?.invoke() }
        )
    }

    Surface(
        modifier = clickableModifier,
        shape = CircleShape,
        color = avatarConfiguration.backgroundColor ?: avatarBackgroundColor(),
    ) {
        when (avatarConfiguration) {
            is AvatarConfiguration.IconAvatar -> {
                val imageSource = avatarConfiguration.source
                // The content scale is held in state so the error listener in the non-Coil path
                // can change it and cause a recomposition.
                var contentScale by remember { mutableStateOf(avatarConfiguration.contentScale) }
                if (imageSource is ImageSource.UrlImage) {
                    // The placeholder bitmap is sized to the inner content dimension, converted to
                    // pixels for the current density and truncated to Int.
                    val avatarSizeInPx = with(LocalDensity.current) {
                        avatarContentDimension(avatarConfiguration.size).toPx()
                    }.toInt()
                    // When the source has no placeholder, the default person icon resource is
                    // used.
                    val placeholder = when (val imagePlaceholder = imageSource.placeholder) {
                        is ImagePlaceholder.FromDrawable -> imagePlaceholder.drawable
                        is ImagePlaceholder.FromResource -> {
                            AppCompatResources.getDrawable(LocalContext.current, imagePlaceholder.resId)
                        }
                        null -> {
                            AppCompatResources.getDrawable(LocalContext.current, R.drawable.ub_ic_person)
                        }
                    }
                    // The same tinted drawable serves as both the placeholder and the error image.
                    // Its tint falls back to the default content colour.
                    val tintedDrawable = BaseImage.resizedAndTintBitmapDrawableIcon(
                        iconSizePx = avatarSizeInPx,
                        drawable = placeholder,
                        tintColor = avatarConfiguration.color ?: avatarContentColor()
                    )
                    // When the flag is on, the image loads through AsyncImage with the context's
                    // image loader. That request has no listener, so the configured content scale
                    // stays in place even on error.
                    if (isCoilEnabled) {
                        val currentContext = LocalContext.current
                        val imageRequest =
                            ImageRequest.Builder(currentContext)
                                .a(i_2.b)
                                .data(imageSource.url)
                                .crossfade(true)
                                .placeholder(tintedDrawable)
                                .error(tintedDrawable)
                                .build()
                        AsyncImage(
                            model = imageRequest,
                            contentDescription = imageSource.contentDescription,
                            contentScale = contentScale,
                            imageLoader = LocalContext.current.imageLoader
                        )
                    } else {
                        val currentContext = LocalContext.current
                        // On error, the listener replaces the content-scale state, so the error
                        // drawable is drawn with a different scale than a loaded image.
                        RequestImage(
                            request = ImageRequest.Builder(currentContext)
                                .data(imageSource.url)
                                .crossfade(true)
                                .placeholder(tintedDrawable)
                                // The error drawable is shown with a different content scale.
                                .listener(onError = { _, _ -> contentScale = ContentScale.Companion.f() })
                                .error(tintedDrawable)
                                .build(),
                            contentDescription = imageSource.contentDescription,
                            contentScale = contentScale
                        )
                    }
                } else {
                    // Non-URL sources draw themselves at the content dimension. Here the colour is
                    // passed as given, so a null colour means no tint, unlike the URL path, which
                    // falls back to a default.
                    imageSource
                        .resolve(
                            modifier = Modifier
                                .wrapContentSize()
                                .size(avatarContentDimension(avatarConfiguration.size)),
                            tint = avatarConfiguration.color,
                        )
                }
            }

            is AvatarConfiguration.TextAvatar -> {
                // XSmall avatars keep one character of text and every other size keeps two. For
                // example, the limit is 1 for AvatarSize.XSmall and 2 for any other size, and that
                // limit is handed to AvatarTextTransform.
                val textLimit = if (avatarConfiguration.size == AvatarSize.XSmall) 1 else 2
                ResolveText(
                    textContent = avatarConfiguration.text,
                    textStyle = avatarTextStyle(avatarConfiguration.size),
                    modifier = Modifier.wrapContentSize(),
                    color = avatarConfiguration.color ?: avatarContentColor(),
                    textAlign = TextAlign.Center,
                    textTransform = AvatarTextTransform(textLimit),
                )
            }

            else -> {}
        }
    }
    // The effect's key is constant, so trackEnd runs once when the effect enters composition, not
    // on each recomposition. A later change to analyticsName does not fire it again.
    if (analyticsName != null) {
        LaunchedEffect(null) {
            analyticsClient.trackEnd(analyticsName)
        }
    }
}
