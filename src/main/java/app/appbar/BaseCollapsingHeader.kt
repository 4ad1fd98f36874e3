/*
 * Builds a collapsing page header above caller content: a flat app bar background, an optional
 * back button and a single-line title. The title sits past the back button while collapsed, then
 * returns to the start edge, moves down and grows to a larger style as the toolbar expands.
 * BaseCollapsingHeader hands this top content to a private scaffold, which stacks a
 * CollapsingToolbar over the content and routes nested scrolls through a wrapper connection. The
 * scaffold also records container and content heights; when the scrollable state reports the
 * content as not scrollable, it marks the wrapper unscrollable and expands the toolbar. Toolbar
 * state survives recreation through a saver that keeps only its height.
 */
package app.appbar

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrilix.presidio.freight.R
import app.components.AppIcon
import app.components.RichTextStyle
import app.analytics2.experimentAmbient as LocalFeatureFlags
import app.richtext.rememberRichText
import app.text.TextModel
import app.theme.AppTheme
import app.theme.appFontFamily
import app.toolbar.CollapsingToolbar
import app.toolbar.CollapsingToolbarNestedScrollConnection
import app.toolbar.CollapsingToolbarScope
import app.toolbar.CollapsingToolbarState
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the height as a one-element list, and restore builds a new state from that first element.
 */
private val HeaderStateSaver: Saver<CollapsingToolbarState, Any> = listSaver(
    save = { listOf(it.height) },
    restore = { CollapsingToolbarState(it.first()) }
)

/**
 * Draws the header over content using a saveable toolbar state by default; the back arrow only
 * appears when showBack is true, and tapping it calls onBack.
 */
@Composable
fun BaseCollapsingHeader(
    title: TextModel,
    modifier: Modifier = Modifier,
    state: CollapsingToolbarState = rememberSaveableCollapsingToolbarState(),
    contentColor: Color = AppTheme.colors.contentPrimary,
    backgroundColor: Color = AppTheme.colors.backgroundPrimary,
    showBack: Boolean = true,
    onBack: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // The three top children are the 92dp zero-elevation bar that paints the background, the
    // back-button slot and the title box, all placed inside the collapsing toolbar.
    BaseCollapsingHeaderScaffold(
        state = state,
        topContent = {
            TopAppBar(
                modifier = Modifier.fillMaxWidth().height(92.dp),
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                elevation = 0.dp
            ) {}
            val backDescription = stringResource(R.string.header_back_arrow)
            Box(modifier = Modifier.size(48.dp).padding(start = 8.dp)) {
                // The 48dp slot stays in the toolbar even when showBack is false; only the button
                // inside it is left out.
                if (showBack) {
                    IconButton(
                        onClick = onBack,
                        modifier = Modifier.align(Alignment.CenterStart)
                    ) {
                        // The arrow is tinted with the theme's contentPrimary, not with the
                        // contentColor argument.
                        AppIcon(
                            R.drawable.ub_ic_arrow_left,
                            AppTheme.colors.contentPrimary,
                            Modifier.size(20.dp),
                            backDescription
                        )
                    }
                }
            }
            val text: CharSequence = when (title) {
                is TextModel.Raw -> title.text
                is TextModel.Styled -> title.text
                is TextModel.Resource -> stringResource(title.resId)
                is TextModel.Rich -> rememberRichText(
                    title.source,
                    RichTextStyle(AppTheme.typography.titleLarge, contentColor, null)
                ).annotatedString.text
            }
            val layoutDirection = LocalLayoutDirection.current
            val titleModifier = Modifier
                .heightIn(min = 48.dp)
                .padding(horizontal = 16.dp)
                .graphicsLayerModifier(
                    layoutDirection,
                    showBack,
                    { state.maxHeight - state.minHeight },
                    { state.progress }
                )
            val startStyle = AppTheme.typography.titleLarge
            val flags = LocalFeatureFlags.current
            val typographyUpdate = remember {
                // Remembered without keys, so the flag is read once and later flag changes leave
                // the sizes as they were: 32sp with 40sp line height when enabled, 36sp with 44sp
                // otherwise.
                flags.isEnabled("platform_ui_mobile", "nav_header_typography_update")
            }
            val expandedStyle = TextStyle(
                fontSize = (if (typographyUpdate) 32 else 36).sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily(),
                letterSpacing = 0.sp,
                textDirection = TextDirection.Content,
                lineHeight = (if (typographyUpdate) 40 else 44).sp
            )
            // Interpolates between the collapsed and the expanded title style.
            val titleStyle = remember(state.progress) {
                // The key makes a new derived state for each progress value; lerp gives titleLarge
                // at progress 0 and the expanded style at 1.
                derivedStateOf { lerp(startStyle, expandedStyle, state.progress) }
            }
            Box(modifier = titleModifier, contentAlignment = Alignment.CenterStart) {
                // Raw, Styled and Resource text and the rich text's plain string all land here; a
                // CharSequence that is neither AnnotatedString nor String renders nothing.
                when (text) {
                    is AnnotatedString -> Text(
                        text = text,
                        color = contentColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleStyle.value
                    )
                    is String -> Text(
                        text = text,
                        color = contentColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleStyle.value
                    )
                    else -> {}
                }
            }
        },
        modifier = modifier.fillMaxSize(),
        content = content
    )
}

/**
 * Int.MAX_VALUE is only the starting height given to the state.
 */
@Composable
fun rememberSaveableCollapsingToolbarState(initialHeight: Int = Int.MAX_VALUE): CollapsingToolbarState {
    return rememberSaveable(saver = HeaderStateSaver) {
        CollapsingToolbarState(initialHeight)
    }
}

/**
 * The offset and fraction lambdas are called inside the graphicsLayer block, so state is read when
 * the layer is built rather than when this modifier is created.
 */
private fun Modifier.graphicsLayerModifier(
    layoutDirection: LayoutDirection,
    showBack: Boolean,
    offset: () -> Int,
    fraction: () -> Float
): Modifier = graphicsLayer {
    val fractionValue = fraction()
    val offsetValue = offset()
    applyHeaderTransform(layoutDirection, showBack, offsetValue, fractionValue)
}

// Shifts the title past the back button while collapsed and moves it down as the toolbar expands.
private fun GraphicsLayerScope.applyHeaderTransform(
    layoutDirection: LayoutDirection,
    showBack: Boolean,
    offset: Int,
    fraction: Float
) {
    // The 48dp shift matches the back-button slot width, so the collapsed title starts after the
    // button.
    if (showBack) {
        // In right-to-left layouts the button is on the right, so the shift goes the other way.
        val direction = if (layoutDirection == LayoutDirection.Rtl) -1 else 1
        translationX = 48.dp.toPx() * direction
    }
    // Scales the shift by one minus fraction: with 48dp equal to 96px and fraction 0.25,
    // translationX becomes 96 - 24 = 72px, and it reaches 0 at fraction 1.
    translationX = translationX - translationX * fraction
    // Moves the title down by the toolbar's height range: an offset of 200px at fraction 0.25
    // gives 50px, and the full 200px at fraction 1.
    translationY = offset * fraction
}

/**
 * Lays out the collapsing toolbar above the content and keeps nested scrolling and toolbar
 * expansion tied to whether the content can scroll.
 */
@Composable
private fun BaseCollapsingHeaderScaffold(
    state: CollapsingToolbarState,
    topContent: @Composable CollapsingToolbarScope.() -> Unit,
    modifier: Modifier = Modifier,
    nestedScrollEnabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) {
    // Holds the measured heights and the toolbar's max height that the scrollability decision is
    // based on.
    val scrollableState = rememberScaffoldScrollableState(state.maxHeight)
    val nestedScrollConnection = rememberConditionalNestedScrollConnection(state, nestedScrollEnabled)
    // Container height is written in pixels after each layout of the whole column.
    Column(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { scrollableState.containerHeight = it.size.height }
            .nestedScroll(nestedScrollConnection)
    ) {
        CollapsingToolbar(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            content = topContent
        )
        // Content height is taken from the box wrapping the caller's content, below the toolbar.
        Box(modifier = Modifier.onGloballyPositioned { scrollableState.contentHeight = it.size.height }) {
            content()
        }
    }
    // Restarts when the connection or the scrollability result changes; unscrollable content
    // triggers a full expand so the toolbar is not left collapsed with nothing to scroll.
    LaunchedScrollableEffect(nestedScrollConnection, scrollableState.isContentScrollable) {
        state.expand()
    }
}

@Composable
private fun LaunchedScrollableEffect(
    connection: ConditionalNestedScrollConnection,
    isScrollable: Boolean,
    block: suspend CoroutineScope.() -> Unit
) {
    // Keeps the latest block without making it an effect key, so a new lambda on recomposition
    // does not restart the effect.
    val currentBlock by rememberUpdatedState(block)
    LaunchedEffect(connection, isScrollable) {
        // The flag is set before expand runs, so the wrapper already reports unscrollable while
        // the toolbar expands.
        connection.scrollable = isScrollable
        if (!isScrollable) {
            currentBlock()
        }
    }
}

/**
 * Nested scrolling counts as active only when the caller enabled it and the content was last
 * reported scrollable.
 */
internal fun isNestedScrollActive(connection: ConditionalNestedScrollConnection): Boolean {
    return connection.enabled && connection.scrollable
}

@Composable
private fun rememberConditionalNestedScrollConnection(
    state: CollapsingToolbarState,
    enabled: Boolean,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior()
): ConditionalNestedScrollConnection {
    // A new wrapper and inner connection are built only when the toolbar state or fling behavior
    // changes.
    val connection = remember(state, flingBehavior) {
        ConditionalNestedScrollConnection(CollapsingToolbarNestedScrollConnection(state, flingBehavior))
    }
    // Reassigned on every recomposition, so a changed enabled argument takes effect without
    // rebuilding the connection.
    connection.enabled = enabled
    return connection
}

@Composable
private fun rememberScaffoldScrollableState(toolbarMaxHeight: Int): ScaffoldScrollableState {
    val state = remember { ScaffoldScrollableState(toolbarMaxHeight) }
    // Updated on every recomposition because the toolbar's max height can change after the state
    // was first remembered.
    state.toolbarMaxHeight = toolbarMaxHeight
    return state
}
