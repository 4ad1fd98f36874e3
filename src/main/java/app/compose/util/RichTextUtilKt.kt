/*
 * Converts a RichText model into a Compose AnnotatedString plus a map from placeholder ids to
 * InlineTextContent for its icons and vector images. toAnnotatedString walks the elements in
 * order. It appends styled text and links built by parseTextElementAnnotatedString, and for each
 * icon or vector it appends a placeholder whose content comes from parseIconElement or
 * parseVectorElement under the same id. During the walk it carries the latest text font size
 * forward so icons can be sized to nearby text. It also keeps the text style with the largest line
 * height and applies that line height as a paragraph style at the end. Two feature flags, read
 * once per call site, switch on text-sized icons and indented sections with repeated leading
 * content.
 */
package app.compose.util

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ambient.LocalFeatureFlags
import ambient.LocalLoggerClient

import colors.SemanticIconColors

import com.uber.model.core.generated.types.common.ui_component.IconTextElement
import com.uber.model.core.generated.types.common.ui_component.LinkElement
import com.uber.model.core.generated.types.common.ui_component.PredefinedTextDecoration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.uber.model.core.generated.types.common.ui_component.VectorDrawableElement

import ui.compose.text.FallbackTextStyle
import app.compose.util.IconContent

import app.illustration.IconData

import icons.IconSet
import icons.IconStyle

import ui.image.BaseImage

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap

import monitoring.Tag

import painter.rememberPainter

import app.theme.BaseTheme

import java.util.UUID

/**
 * Monitoring tag passed to IconSet.iconForToken whenever an icon token is resolved inside inline
 * content.
 */
val iconResolveTag = Tag.create("Icon_Resolve")

/**
 * Returns the annotated string and the icons map created for the returned annotated string.
 */
@androidx.compose.runtime.Composable
fun toAnnotatedString(
  richText: RichText,
  componentTextPreset: FallbackTextStyle
): Pair<AnnotatedString, ImmutableMap<String, InlineTextContent>> {
  // A single builder collects every appended piece, so the placeholder ids written here must match
  // the keys added to icons below.
  var annotatedStringWithPlaceholders = AnnotatedString.Builder()
  // Only the initial empty map is remembered. Each reassignment below replaces the local reference
  // with a new immutable map, so the remembered slot stays empty and every composition rebuilds
  // the map from scratch.
  var icons: ImmutableMap<String, InlineTextContent> = remember { persistentMapOf() }
  // Holds the style with the largest line height seen so far. It stays null when no text or link
  // element carries text, and then no line height style is added at the end.
  var smallestTextStyle: TextStyle? = null

  // Flags are read from the composition local once here and captured by remember, so a flag change
  // later in the same composition position is not picked up.
  val featureFlags = LocalFeatureFlags.current
  // When on, icons default to the surrounding text size instead of the fixed 24dp fallback, and
  // getTextSize and findNextTextElement return values instead of null.
  val featureForSpacingUpdate = remember {
    featureFlags.isEnabled(
      "platform_ui_mobile",
      "base_rich_text_icons_to_match_the_text_size"
    )
  }
  // When off, indented elements get no special handling and are left to the kind checks further
  // down.
  val isRichTextToHaveIconsIndentedFeatureEnabled = remember {
    featureFlags.isEnabled(
      "platform_ui_mobile",
      "compose_rich_text_indented"
    )
  }
  // Font size of the most recently seen text or link, shared across all elements so an icon after
  // "Hello" at 14sp is sized to 14sp. It stays null when the spacing flag is off.
  var newInlineContentFontSize: TextUnit? = null
  // Set once any indented element has been expanded, which suppresses the whole-string line height
  // style at the end.
  var leadingElementWasProcessed = false
  val richTextElements = richText.richTextElements()
  richTextElements?.forEachIndexed { index, richTextElement ->
    if (richTextElement.isIndentedRichText() && isRichTextToHaveIconsIndentedFeatureEnabled) {
      // Leading content is built once per indented element and then prepended to every child line
      // below, so it repeats on each indented row.
      var leadingElementAnnotatedString: AnnotatedString? = null
      var leadingElementIcon: String? = null
      richTextElement.indentedRichText()?.leadingContent()?.let {
        if (it.isText()) {
          it.text()?.text()?.let { text ->
            smallestTextStyle = smallerTextStyle(
              currentFallbackStyle = smallestTextStyle,
              newFallbackStyle = StyleUtil.createFallbackStyle(
                text,
                componentTextPreset
              ).fallbackTextStyle
            )
            newInlineContentFontSize = getTextSize(
              richTextElement = richTextElement,
              componentTextPreset = componentTextPreset,
              featureForSpacingUpdate = featureForSpacingUpdate
            )
          }
          // A text leading element with no TextElement still yields an empty string, which keeps
          // the leading slot non-null.
          leadingElementAnnotatedString = it.text()?.let { textElement ->
            parseTextElementAnnotatedString(
              textElement = textElement,
              componentTextPreset = componentTextPreset
            )
          } ?: AnnotatedString("")
        }
        if (it.isIcon()) {
          // Without a known text size, the leading icon takes the size of the next text element
          if (newInlineContentFontSize == null) {
            findNextTextElement(
              richTextElements = richTextElements,
              currentIndex = index,
              featureForSpacingUpdate
            )?.let { textElement ->
              newInlineContentFontSize = getTextSize(
                richTextElement = textElement,
                componentTextPreset = componentTextPreset,
                featureForSpacingUpdate = featureForSpacingUpdate
              )
            }
          }
          // The leading icon id doubles as the map key, so the same placeholder id can appear on
          // several lines and all of them render the same content.
          leadingElementIcon = it.icon()?.let { iconElement ->
            val parsedIcon = parseIconElement(
              iconElement = iconElement,
              fontSize = newInlineContentFontSize,
              featureForSpacingUpdate = featureForSpacingUpdate
            )
            icons = (icons + (parsedIcon.first to parsedIcon.second)).toImmutableMap()
            parsedIcon.first
          } ?: ""
        }
      }
      // Each child is wrapped in its own ParagraphStyle with a 12sp rest-line indent, so wrapped
      // lines of a child start 12sp in while its first line starts at the margin.
      richTextElement.indentedRichText()
        ?.richTextElements()?.forEachIndexed { indentedElementIndex, indentedRichTextElement ->
          val textIndent = ParagraphStyle(
            textIndent = TextIndent(
              restLine = 12.sp
            )
          )
          // Text and link children refresh the shared font size before appending, so an icon child
          // that follows reuses it.
          if (indentedRichTextElement.isText()) {
            indentedRichTextElement.text()?.text()?.let { text ->
              smallestTextStyle = smallerTextStyle(
                currentFallbackStyle = smallestTextStyle,
                newFallbackStyle = StyleUtil.createFallbackStyle(
                  text,
                  componentTextPreset
                ).fallbackTextStyle
              )
              newInlineContentFontSize = getTextSize(
                richTextElement = indentedRichTextElement,
                componentTextPreset = componentTextPreset,
                featureForSpacingUpdate = featureForSpacingUpdate
              )
            }
            // pushStyle returns the index that pop needs. The finally block closes the paragraph
            // even if building the child throws, so the builder's style stack stays balanced.
            val styleIndex = annotatedStringWithPlaceholders.pushStyle(textIndent)
            try {
              leadingElementAnnotatedString?.let {
                annotatedStringWithPlaceholders.append(it)
              }
              leadingElementIcon?.let {
                annotatedStringWithPlaceholders.appendInlineContent(
                  it,
                  "[icon]"
                )
              }
              // A text element with no TextElement appends an empty string, so the leading content
              // still appears on its own indented paragraph.
              annotatedStringWithPlaceholders.append(
                indentedRichTextElement.text()?.let { textElement ->
                  parseTextElementAnnotatedString(
                    textElement = textElement,
                    componentTextPreset = componentTextPreset
                  )
                } ?: AnnotatedString("")
              )
            } finally {
              annotatedStringWithPlaceholders.pop(styleIndex)
            }
          }
          // Same layout as a text child, but the content carries a url annotation from
          // parseLinkElementAnnotatedString.
          if (indentedRichTextElement.isLink()) {
            indentedRichTextElement.link()?.text()?.text()?.let { text ->
              smallestTextStyle = smallerTextStyle(
                currentFallbackStyle = smallestTextStyle,
                newFallbackStyle = StyleUtil.createFallbackStyle(
                  text,
                  componentTextPreset
                ).fallbackTextStyle
              )
              newInlineContentFontSize = getTextSize(
                richTextElement = indentedRichTextElement,
                componentTextPreset = componentTextPreset,
                featureForSpacingUpdate = featureForSpacingUpdate
              )
            }
            val styleIndex = annotatedStringWithPlaceholders.pushStyle(textIndent)
            try {
              leadingElementAnnotatedString?.let {
                annotatedStringWithPlaceholders.append(it)
              }
              leadingElementIcon?.let {
                annotatedStringWithPlaceholders.appendInlineContent(
                  it,
                  "[icon]"
                )
              }
              // parseLinkElementAnnotatedString returns null when the link has no text, and the
              // empty string fallback keeps the append call non-null.
              annotatedStringWithPlaceholders.append(
                indentedRichTextElement.link()?.let { linkElement ->
                  parseLinkElementAnnotatedString(
                    linkElement = linkElement,
                    componentTextPreset = componentTextPreset
                  )
                } ?: AnnotatedString("")
              )
            } finally {
              annotatedStringWithPlaceholders.pop(styleIndex)
            }
          }
          // Icon and vector children are placed after any leading content inside the same indented
          // paragraph.
          if (indentedRichTextElement.isIcon() || indentedRichTextElement.isVector()) {
            // The font size is looked up ahead only when no text has been seen yet. Once any text
            // has set it, an icon keeps that size even if different text follows.
            if (newInlineContentFontSize == null) {
              findNextTextElement(
                richTextElements,
                indentedElementIndex,
                featureForSpacingUpdate
              )?.let { textElement ->
                newInlineContentFontSize = getTextSize(
                  richTextElement = textElement,
                  componentTextPreset = componentTextPreset,
                  featureForSpacingUpdate = featureForSpacingUpdate
                )
              }
            }
            // The id returned by the parser is both the map key and the placeholder id passed to
            // appendInlineContent, which is how the text layout finds the content to draw.
            val inlineContentId = if (indentedRichTextElement.isIcon()) {
              indentedRichTextElement.icon()?.let { iconElement ->
                val parsedIcon = parseIconElement(
                  iconElement = iconElement,
                  fontSize = newInlineContentFontSize,
                  featureForSpacingUpdate = featureForSpacingUpdate
                )
                icons = (icons + (parsedIcon.first to parsedIcon.second)).toImmutableMap()
                parsedIcon.first
              } ?: ""
            } else {
              indentedRichTextElement.vector()?.let { vectorElement ->
                val parsedIcon = parseVectorElement(
                  vectorDrawableElement = vectorElement,
                  fontSize = newInlineContentFontSize
                )
                icons = (icons + (parsedIcon.first to parsedIcon.second)).toImmutableMap()
                parsedIcon.first
              } ?: ""
            }
            val styleIndex = annotatedStringWithPlaceholders.pushStyle(textIndent)
            try {
              leadingElementAnnotatedString?.let {
                annotatedStringWithPlaceholders.append(it)
              }
              leadingElementIcon?.let {
                annotatedStringWithPlaceholders.appendInlineContent(
                  it,
                  "[icon]"
                )
              }
              annotatedStringWithPlaceholders.appendInlineContent(
                inlineContentId,
                "[icon]"
              )
            } finally {
              annotatedStringWithPlaceholders.pop(styleIndex)
            }
          }
        }
      // Marks that paragraph styles were already applied per child, so the whole-string line
      // height style is skipped at the end.
      leadingElementWasProcessed = true
    }
    // Top-level text is appended without any paragraph style. Its font size becomes the default
    // for icons that follow.
    if (richTextElement.isText()) {
      richTextElement.text()?.text()?.let { text ->
        smallestTextStyle = smallerTextStyle(
          currentFallbackStyle = smallestTextStyle,
          newFallbackStyle = StyleUtil.createFallbackStyle(
            text,
            componentTextPreset
          ).fallbackTextStyle
        )
        newInlineContentFontSize = getTextSize(
          richTextElement = richTextElement,
          componentTextPreset = componentTextPreset,
          featureForSpacingUpdate = featureForSpacingUpdate
        )
      }
      // The text element renders with its own span style, and a missing TextElement appends
      // nothing visible.
      annotatedStringWithPlaceholders.append(
        richTextElement.text()?.let { textElement ->
          parseTextElementAnnotatedString(
            textElement = textElement,
            componentTextPreset = componentTextPreset
          )
        } ?: AnnotatedString("")
      )
    }
    // Links follow the same sizing path as text. Their clickable url lives in the UrlAnnotation
    // added by the text parser.
    if (richTextElement.isLink()) {
      richTextElement.link()?.text()?.text()?.let { text ->
        smallestTextStyle = smallerTextStyle(
          currentFallbackStyle = smallestTextStyle,
          newFallbackStyle = StyleUtil.createFallbackStyle(
            text,
            componentTextPreset
          ).fallbackTextStyle
        )
        newInlineContentFontSize = getTextSize(
          richTextElement = richTextElement,
          componentTextPreset = componentTextPreset,
          featureForSpacingUpdate = featureForSpacingUpdate
        )
      }
      annotatedStringWithPlaceholders.append(
        richTextElement.link()?.let { linkElement ->
          parseLinkElementAnnotatedString(
            linkElement = linkElement,
            componentTextPreset = componentTextPreset
          )
        } ?: AnnotatedString("")
      )
    }
    // For a leading icon in [icon, text 14sp] the size is still null, so the lookahead finds the
    // text at index 1 and the icon is sized to 14sp.
    if (richTextElement.isIcon() || richTextElement.isVector()) {
      if (newInlineContentFontSize == null) {
        findNextTextElement(
          richTextElements,
          index,
          featureForSpacingUpdate
        )?.let { textElement ->
          newInlineContentFontSize = getTextSize(
            richTextElement = textElement,
            componentTextPreset = componentTextPreset,
            featureForSpacingUpdate = featureForSpacingUpdate
          )
        }
      }
      // Icons go through the token icon set, while vectors are decoded drawables. Both end up as
      // square-or-scaled placeholders centered on the text line.
      val inlineContentId = if (richTextElement.isIcon()) {
        richTextElement.icon()?.let { iconElement ->
          val parsedIcon = parseIconElement(
            iconElement = iconElement,
            fontSize = newInlineContentFontSize,
            featureForSpacingUpdate = featureForSpacingUpdate
          )
          icons = (icons + (parsedIcon.first to parsedIcon.second)).toImmutableMap()
          parsedIcon.first
        } ?: ""
      } else {
        richTextElement.vector()?.let { vectorElement ->
          val parsedIcon = parseVectorElement(
            vectorDrawableElement = vectorElement,
            fontSize = newInlineContentFontSize
          )
          icons = (icons + (parsedIcon.first to parsedIcon.second)).toImmutableMap()
          parsedIcon.first
        } ?: ""
      }
      // The alternate text "[icon]" stands in for the placeholder in the plain text of the result.
      annotatedStringWithPlaceholders.appendInlineContent(inlineContentId, "[icon]")
    }
  }

  // Only the line height of the chosen style is applied, across the full built length, so lines
  // holding large icons keep a consistent height.
  smallestTextStyle?.let {
    if (!leadingElementWasProcessed) {
      // Without an indented element, the largest line height is applied to the whole annotated string.
      annotatedStringWithPlaceholders.addStyle(
        ParagraphStyle(
          lineHeight = it.lineHeight
        ),
        0,
        annotatedStringWithPlaceholders.length
      )
    }
  }

  // Both values are needed together, because the placeholders in the string only render when the
  // map is passed as the text's inline content.
  return Pair(annotatedStringWithPlaceholders.toAnnotatedString(), icons)
}

/**
 * Returns the style with the larger line height, or the new style when there is no current one.
 */
private fun smallerTextStyle(
  currentFallbackStyle: TextStyle?,
  newFallbackStyle: TextStyle
): TextStyle? {
  // A tie keeps the new style, so among equal line heights the last seen one wins.
  return if (currentFallbackStyle == null ||
    currentFallbackStyle.lineHeight <= newFallbackStyle.lineHeight
  ) {
    newFallbackStyle
  } else {
    currentFallbackStyle
  }
}

/**
 * Tries to get the text size from the passed rich text element.
 *
 * Returns null when the feature is disabled. Otherwise returns the font size of the element's
 * text, or a 16dp default when the element has no text.
 */
@androidx.compose.runtime.Composable
private fun getTextSize(
  richTextElement: RichTextElement?,
  componentTextPreset: FallbackTextStyle,
  featureForSpacingUpdate: Boolean
): TextUnit? = if (featureForSpacingUpdate) {
  // The size comes from the fallback style's textStyle, which is the same style the text parser
  // uses for its span font size.
  richTextElement?.text()?.text()?.let {
    // A missing text falls back to 16dp converted to sp. Dp.toSp divides by the font scale, so at
    // a font scale of 1.5 this gives about 10.67sp, and the icon ends up back at 16dp.
    StyleUtil.createFallbackStyle(
      it,
      componentTextPreset
    ).textStyle.fontSize
  } ?: LocalDensity.current.run { (2 * 8).dp.toSp() }
} else {
  // Returning null makes the icon parsers fall back to their fixed sizes.
  null
}

/**
 * Find the next text element starting the passed index.
 *
 * Returns null if there isn't any text element after the provided index or the feature is
 * disabled.
 */
private fun findNextTextElement(
  richTextElements: List<RichTextElement>,
  currentIndex: Int,
  featureForSpacingUpdate: Boolean
): RichTextElement? {
  // Only elements that report isText count, so links are skipped. For [icon, link, text] starting
  // at index 0 the scan returns the element at index 2.
  var nextTextElement: RichTextElement? = null
  if (featureForSpacingUpdate) {
    // The range starts after currentIndex and is empty when currentIndex is the last index, which
    // gives null.
    for (i in currentIndex + 1 until richTextElements.size) {
      if (richTextElements[i].isText()) {
        nextTextElement = richTextElements[i]
        break
      }
    }
  }
  return nextTextElement
}

/**
 * Parses and returns the icon element's unique icon identifier and the Inline content for that
 * icon's placeholder.
 */
@androidx.compose.runtime.Composable
private fun parseIconElement(
  iconElement: IconTextElement,
  fontSize: TextUnit?,
  featureForSpacingUpdate: Boolean
): Pair<String, InlineTextContent> {
  // A random UUID is appended to the token value, so two icons with the same token get distinct
  // ids in the map. The id changes on every call, which is why the map is rebuilt each
  // composition.
  val uniqueIcon = "${iconElement.icon()?.icon()?.value}${UUID.randomUUID()}"
  // fontSize in sp is converted to dp so the icon matches the text's rendered size, for example
  // 14sp at font scale 1 gives 14dp. Without a size the default is 16dp.
  val smallerIconSize = with(LocalDensity.current) {
    if (fontSize != null) fontSize.toDp() else smallIconSize
  }
  // With the spacing flag on, a missing height dimension defaults to the text-derived size. With
  // it off, the default is the fixed 24dp.
  val iconHeight = with(LocalDensity.current) {
    if (featureForSpacingUpdate) {
      IconSizeResolver.resolveInSp(
        iconDimension = iconElement.icon()?.dimensions()?.height(),
        defaultSize = smallerIconSize
      ).toSp()
    } else {
      IconSizeResolver.resolveInSp(
        iconDimension = iconElement.icon()?.dimensions()?.height(),
        defaultSize = largeIconSize
      ).toSp()
    }
  }
  // Width resolves the same way as height, so an icon without dimensions is square.
  val iconWidth = with(LocalDensity.current) {
    if (featureForSpacingUpdate) {
      IconSizeResolver.resolveInSp(
        iconDimension = iconElement.icon()?.dimensions()?.width(),
        defaultSize = smallerIconSize
      ).toSp()
    } else {
      IconSizeResolver.resolveInSp(
        iconDimension = iconElement.icon()?.dimensions()?.width(),
        defaultSize = largeIconSize
      ).toSp()
    }
  }
  // A semantic color on the icon takes priority, and otherwise the theme's primary fill color is
  // used.
  val tint = iconElement.icon()?.color()?.let { SemanticIconColors.toColor(it) }
    ?: BaseTheme.colors.fillPrimary
  // The placeholder reserves iconWidth by iconHeight in sp and centers it on the text line. The
  // composable inside fills that box.
  return Pair(
    uniqueIcon,
    InlineTextContent(
      Placeholder(
        width = iconWidth,
        height = iconHeight,
        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
      )
    ) {
      // This flag is read when the inline content is composed, not when the string is built, so it
      // can change without rebuilding the string.
      val useOutlinedIcons = LocalFeatureFlags.current.isEnabled(
        "eats_platform_mobile",
        "outlined_base_icons"
      )
      // Resolution happens inside the content lambda, so the token is looked up each time the
      // placeholder is composed.
      val resolvedIcon = IconSet.iconForToken(iconElement.icon()?.icon(), iconResolveTag)
      IconContent(
        IconData(
          if (useOutlinedIcons) {
            IconSet.iconForStyle(resolvedIcon, IconStyle.OUTLINED)
          } else {
            resolvedIcon.iconResId
          },
          tint,
          "",
          Modifier.fillMaxSize()
        )
      )
    }
  )
}

/**
 * Parses and returns an empty identifier and the Inline content for the vector element's
 * placeholder.
 */
@androidx.compose.runtime.Composable
private fun parseVectorElement(
  vectorDrawableElement: VectorDrawableElement,
  fontSize: TextUnit?,
): Pair<String, InlineTextContent> {
  // The drawable is decoded from the element's data through the illustration utility, with the
  // logger client passed along.
  val painter = rememberPainter(
    RichIllustrationUtil.loadDrawable(
      context = LocalContext.current,
      loggerClient = LocalLoggerClient.current,
      vectorDrawableData = vectorDrawableElement.data()
    )
  )
  // Same sizing rule as icons: the text size in dp when known, otherwise 16dp. This value is used
  // as the placeholder height.
  val smallerIconSize = with(LocalDensity.current) {
    if (fontSize != null) fontSize.toDp() else smallIconSize
  }
  // Keeps the vector's aspect ratio for the given height
  val width = (smallerIconSize / painter.intrinsicSize.height) * painter.intrinsicSize.width
  // For a vector with an intrinsic size of 48 by 24 and a height of 16dp, the width is 16 divided
  // by 24 times 48, which gives 32dp, converted to sp for the placeholder.
  val width2 = with(LocalDensity.current) { width.toSp() }
  val height2 = with(LocalDensity.current) { smallerIconSize.toSp() }

  return Pair(
    "",
    InlineTextContent(
      Placeholder(
        width = width2,
        height = height2,
        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
      )
    ) {
      // The image fills the placeholder box, whose proportions already match the vector's.
      BaseImage(
        painter,
        Modifier.fillMaxSize(),
        ""
      )
    }
  )
}

/**
 * Parses and returns the text element as an annotated string.
 */
@OptIn(ExperimentalTextApi::class)
@androidx.compose.runtime.Composable
private fun parseTextElementAnnotatedString(
  textElement: TextElement,
  componentTextPreset: FallbackTextStyle,
  urlAnnotation: UrlAnnotation? = null
): AnnotatedString {
  // The element's raw text is appended first, and the span style and url annotation are then laid
  // over the full range from 0 to its length.
  val annotatedStringBuilder = AnnotatedString.Builder()
  textElement.text()?.text()?.let { text ->
    annotatedStringBuilder.append(text)
  }

  // With no text model nothing is styled and the result is an empty AnnotatedString.
  textElement.text()?.let {
    val styledTextInfo = StyleUtil.createFallbackStyle(
      it,
      componentTextPreset
    )

    val textStyle = styledTextInfo.fallbackTextStyle
    val fallbackFont = styledTextInfo.fallbackFont

    // The last predefined decoration wins
    val textDecoration = textElement.predefinedDecorations()
      ?.let { list ->
        var finalTextDecoration = TextDecoration.None
        // Each entry overwrites the previous one, so [UNDERLINE, STRIKE_THROUGH] yields
        // LineThrough and an unrecognized last entry resets the decoration to None.
        list.forEach { t ->
          finalTextDecoration = when (t) {
            PredefinedTextDecoration.STRIKE_THROUGH -> TextDecoration.LineThrough
            PredefinedTextDecoration.UNDERLINE -> TextDecoration.Underline
            else -> TextDecoration.None
          }
        }
        finalTextDecoration
      } ?: TextDecoration.None

    (SpanStyle(
      color = fallbackFont,
      fontSize = textStyle.fontSize,
      fontWeight = textStyle.fontWeight,
      fontFamily = textStyle.fontFamily,
      letterSpacing = textStyle.letterSpacing,
      textDecoration = textDecoration
    ))
  }
    ?.let { spanStyle ->
      annotatedStringBuilder.addStyle(
        spanStyle,
        0,
        textElement.text()?.text()?.length ?: 0
      )
      // Only links pass an annotation. It spans the same range as the style, so the whole link
      // text is tappable.
      urlAnnotation?.let {
        annotatedStringBuilder
          .addUrlAnnotation(
            it,
            0,
            textElement.text()?.text()?.length ?: 0
          )
      }
    }

  // The result is a standalone string that the caller appends into the main builder, and its
  // styles move with it.
  return annotatedStringBuilder.toAnnotatedString()
}

/**
 * Parses and returns the link element as an annotated string carrying the link's url.
 */
@OptIn(ExperimentalTextApi::class)
@androidx.compose.runtime.Composable
private fun parseLinkElementAnnotatedString(
  linkElement: LinkElement,
  componentTextPreset: FallbackTextStyle
): AnnotatedString? {
  // A link with no text returns null, and callers replace that with an empty string.
  return linkElement.text()?.let {
    parseTextElementAnnotatedString(
      textElement = it,
      componentTextPreset = componentTextPreset,
      urlAnnotation = UrlAnnotation(linkElement.url() ?: "")
    )
  }
}

/**
 * Default icon edge, 16dp, used when no text size is known.
 */
private val smallIconSize = (2 * 8).dp
/**
 * Fallback icon edge, 24dp, used when the spacing flag is off and the icon has no dimensions.
 */
private val largeIconSize = (3 * 8).dp
