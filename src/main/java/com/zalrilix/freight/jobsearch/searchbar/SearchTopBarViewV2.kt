/*
 * Shows a search bar that holds either a hint, a title from a resource, or a styled "source ➞
 * destination" line sized to fit the title view, and it exposes click streams for the bar box and
 * the back icon. setLocations measures the formatted full text at the default label size. If that
 * text is too wide, it switches to the small size and grows prefixes of both locations, one
 * character at a time, until the text overflows. It then backs off one step and builds spans with
 * buildLocationText and shortenLocation. If no usable layout exists yet, the same calculation runs
 * once from a layout-change listener.
 */
package com.zalrilix.freight.jobsearch.searchbar

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import strings.StringResolver
import util.StringUtils
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

/**
 * The class and its public members are open, so subclasses can override each setter and click
 * stream. The shorter constructors pass null attrs and a 0 default style attribute.
 */
open class SearchTopBarViewV2(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : ULinearLayout(context, attrs, defStyleAttr) {

  constructor(context: Context) : this(context, null, 0)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * Each child is found by id on first access and then cached. The !! throws if the inflated
   * layout lacks that id, so these must not be read before the children are inflated.
   */
  private val backIcon by lazy { findViewById<BaseMaterialButton>(R.id.search_top_bar_back_icon)!! }
  private val titleView by lazy { findViewById<BaseTextView>(R.id.search_top_bar)!! }
  private val searchBarBox: ULinearLayout by lazy { findViewById<ULinearLayout>(R.id.search_bar_box)!! }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // This runs after inflation, so the lazy titleView lookup can find the child.
    titleView.setHint(R.string.search_here)
  }

  open fun setTitleRes(@StringRes textRes: Int) {
    titleView.setText(textRes)
    // The color is set after the text appearance because setTextAppearance can apply the style's
    // own text color.
    titleView.setTextAppearance(context, R.style.Platform_TextStyle_ParagraphDefault)
    titleView.setTextColor(context.resolveAttr(R.attr.textTertiary)!!.color)
  }

  open fun setLocations(
    sourceLocation: String,
    sourceSuffix: String?,
    destinationLocation: String,
    destinationSuffix: String?
  ){
    // If the view has never been laid out, a layout is requested. The next check then fails and
    // sends the work to the listener branch.
    if(!ViewCompat.isLaidOut(this)) {
      requestLayout()
    }

    // Widths are only trusted when a layout has happened and none is pending. Otherwise
    // titleView.width could be stale or 0.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
      // The width is measured on the formatted resource string, with null suffixes passed as empty
      // strings. It is not measured on the spanned text that is finally shown.
      val fullLocationTextForWidthCalculation = StringResolver.getString(
        context,
        null,
        R.string.search_configuration,
        sourceLocation,
        sourceSuffix.orEmpty(),
        destinationLocation,
        destinationSuffix.orEmpty())

      // The content width is the width left for text inside the title's padding.
      val maxWidth = titleView.width - titleView.paddingEnd - titleView.paddingStart

      // measure the full text with the default label text size.
      titleView.paint.textSize = context.resolveAttr(R.attr.textSizeLabelDefault)!!.getDimensionOrDefault(0).toFloat()

      val boundingRect = Rect()

      // The view's own paint is used, so the text size set just above also stays on
      // titleView.paint after this call.
      titleView.paint.getTextBounds(fullLocationTextForWidthCalculation, 0, fullLocationTextForWidthCalculation.length, boundingRect)

      // Only the bounding-box width is compared, so a full text that exactly equals maxWidth is
      // shown unshortened.
      if (maxWidth < boundingRect.width()) {
        // this requires us to shorten the text.
        // measure the shortened text with the small label text size
        titleView.paint.textSize = context.resolveAttr(R.attr.textSizeLabelSmall)!!.getDimensionOrDefault(0).toFloat()

        // These are prefix lengths into sourceLocation and destinationLocation, starting from
        // empty prefixes. For example, with "Dallas" and "Austin", the pairs go (0,0), (1,0),
        // (1,1), (2,1), (2,2), (3,2), and so on.
        var sourceSubstrLength = 0
        var destSubstrLength = 0

        while (sourceSubstrLength <= sourceLocation.length && destSubstrLength <= destinationLocation.length) {
          val shortenedText = StringResolver.getString(
            context,
            null,
            R.string.search_configuration_shortened,
            sourceLocation.substring(0, sourceSubstrLength),
            sourceSuffix.orEmpty(),
            destinationLocation.substring(0, destSubstrLength),
            destinationSuffix.orEmpty())

          titleView.paint.getTextBounds(shortenedText, 0, shortenedText.length, boundingRect)

          val textWidth = boundingRect.width()
          // The loop grows while the text still fits and either prefix can get longer. When both
          // can grow, the shorter one grows, with ties going to source. Once one location is full,
          // only the other grows.
          if (textWidth < maxWidth && (sourceSubstrLength < sourceLocation.length || destSubstrLength < destinationLocation.length)) {
            if (sourceSubstrLength < sourceLocation.length && destSubstrLength < destinationLocation.length) {
              if (sourceSubstrLength <= destSubstrLength) {
                sourceSubstrLength++
              } else {
                destSubstrLength++
              }
            } else if (sourceSubstrLength < sourceLocation.length) {
              sourceSubstrLength++
            } else {
              // dest is < dest length
              destSubstrLength++
            }
          } else {
            // On overflow, the loop undoes the last growth. For example, if (3,2) is too wide,
            // s>d, so the result is (2,2), showing "Da" and "Au". If even (0,0) overflows, the
            // else-if makes the destination length -1, which shortenLocation turns into an empty
            // string. If the text still fits when both prefixes are full, nothing is decremented.
            if (textWidth >= maxWidth && sourceSubstrLength > destSubstrLength) {
              sourceSubstrLength--
            } else if (textWidth >= maxWidth) {
              destSubstrLength--
            }
            break
          }
        }
        // The shortened result uses the small label and paragraph styles, to match the small size
        // used while measuring.
        titleView.setText(buildLocationText(
          shortenLocation(sourceLocation, sourceSubstrLength),
          sourceSuffix,
          shortenLocation(destinationLocation, destSubstrLength),
          destinationSuffix,
          R.style.Platform_TextStyle_LabelSmall,
          R.style.Platform_TextStyle_ParagraphSmall
        ))
      } else {
        titleView.setText(buildLocationText(
          sourceLocation,
          sourceSuffix,
          destinationLocation,
          destinationSuffix,
          R.style.Platform_TextStyle_LabelDefault,
          R.style.Platform_TextStyle_ParagraphDefault
        ))
      }

    } else {
      // view is not laid out yet or a layout is pending, so wait for the next layout.
      addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int
        ) {
          // The listener removes itself first, so it runs for one layout only. If setLocations is
          // called several times before layout, each call adds a listener, and the one added last
          // sets the final text.
          v.removeOnLayoutChangeListener(this)

          // This repeats the direct branch above step for step, so any change to the fitting logic
          // must be made in both places.
          val fullLocationTextForWidthCalculation = StringResolver.getString(
            context,
            null,
            R.string.search_configuration,
            sourceLocation,
            sourceSuffix.orEmpty(),
            destinationLocation,
            destinationSuffix.orEmpty())

          // available width is the view's width minus padding
          val maxWidth = titleView.width - titleView.paddingEnd - titleView.paddingStart

          // measure the full text with the default label text size.
          titleView.paint.textSize = context.resolveAttr(R.attr.textSizeLabelDefault)!!.getDimensionOrDefault(0).toFloat()

          val boundingRect = Rect()

          titleView.paint.getTextBounds(fullLocationTextForWidthCalculation, 0, fullLocationTextForWidthCalculation.length, boundingRect)

          if (maxWidth < boundingRect.width()) {
            // this requires us to shorten the text.
            // measure the shortened text with the small label text size
            titleView.paint.textSize = context.resolveAttr(R.attr.textSizeLabelSmall)!!.getDimensionOrDefault(0).toFloat()

            var sourceSubstrLength = 0
            var destSubstrLength = 0

            while (sourceSubstrLength <= sourceLocation.length && destSubstrLength <= destinationLocation.length) {
              val shortenedText = StringResolver.getString(
                context,
                null,
                R.string.search_configuration_shortened,
                sourceLocation.substring(0, sourceSubstrLength),
                sourceSuffix.orEmpty(),
                destinationLocation.substring(0, destSubstrLength),
                destinationSuffix.orEmpty())

              titleView.paint.getTextBounds(shortenedText, 0, shortenedText.length, boundingRect)

              val textWidth = boundingRect.width()
              if (textWidth < maxWidth && (sourceSubstrLength < sourceLocation.length || destSubstrLength < destinationLocation.length)) {
                if (sourceSubstrLength < sourceLocation.length && destSubstrLength < destinationLocation.length) {
                  if (sourceSubstrLength <= destSubstrLength) {
                    sourceSubstrLength++
                  } else {
                    destSubstrLength++
                  }
                } else if (sourceSubstrLength < sourceLocation.length) {
                  sourceSubstrLength++
                } else {
                  // dest is < dest length
                  destSubstrLength++
                }
              } else {
                if (textWidth >= maxWidth && sourceSubstrLength > destSubstrLength) {
                  sourceSubstrLength--
                } else if (textWidth >= maxWidth){
                  destSubstrLength--
                }
                break
              }
            }
            titleView.setText(buildLocationText(
              shortenLocation(sourceLocation, sourceSubstrLength),
              sourceSuffix,
              shortenLocation(destinationLocation, destSubstrLength),
              destinationSuffix,
              R.style.Platform_TextStyle_LabelSmall,
              R.style.Platform_TextStyle_ParagraphSmall
            ))
          } else {
            titleView.setText(buildLocationText(
              sourceLocation,
              sourceSuffix,
              destinationLocation,
              destinationSuffix,
              R.style.Platform_TextStyle_LabelDefault,
              R.style.Platform_TextStyle_ParagraphDefault
            ))
          }
        }
      })
    }
  }

  private fun shortenLocation(location: String, substrLength: Int): String {
    // This handles the -1 length the loop can produce when even empty prefixes overflow.
    if (substrLength < 0) {
      return ""
    }
    // Trailing spaces are trimmed before trailing commas, so "Dallas, " becomes "Dallas". However,
    // "Dallas ," only becomes "Dallas ".
    val shortened = location.substring(0, substrLength).trimEnd(' ').trimEnd(',')

    // A prefix that is shorter than the location, whether from the cut or from trimming alone, is
    // wrapped in the shortened_location_text format. A full, untrimmed location is returned as is.
    if (shortened.length < location.length) {
      return StringResolver.getString(
        context,
        null,
        R.string.shortened_location_text,
        shortened)
    }

    return shortened
  }

  private fun buildLocationText(sourceLocation: String, sourceLocationSuffix: String?,
                                destinationLocation: String, destinationLocationSuffix: String?,
                                @StyleRes labelStyle: Int,
                                @StyleRes captionStyle: Int): Spannable {
    val builder = SpannableStringBuilder()

    // index marks where the current run starts. After each append, every run gets a
    // text-appearance span and a color span covering exactly its own characters.
    var index = 0

    // label from
    builder.append(sourceLocation)
    builder.setSpan(TextAppearanceSpan(context, labelStyle), index, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(ForegroundColorSpan(context.resolveAttr(R.attr.textPrimary)!!.color), index, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    index = builder.length

    if (!StringUtils.isEmpty(sourceLocationSuffix)) {
      // The source suffix is preceded by a space, and that space gets the caption style and
      // tertiary color along with the suffix.
      builder.append(" $sourceLocationSuffix")
      builder.setSpan(TextAppearanceSpan(context, captionStyle), index, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      builder.setSpan(ForegroundColorSpan(context.resolveAttr(R.attr.textTertiary)!!.color), index, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    index = builder.length

    // label to
    builder.append(" ➞ $destinationLocation ")
    // The arrow and the spaces on both sides of the destination are styled as label text together
    // with the destination name.
    builder.setSpan(TextAppearanceSpan(context, labelStyle), index, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(ForegroundColorSpan(context.resolveAttr(R.attr.textPrimary)!!.color), index, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    index = builder.length

    if (!StringUtils.isEmpty(destinationLocationSuffix)) {
      // No space is added here because the destination run already ends with one.
      builder.append(destinationLocationSuffix)
      builder.setSpan(TextAppearanceSpan(context, captionStyle), index, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      builder.setSpan(ForegroundColorSpan(context.resolveAttr(R.attr.textTertiary)!!.color), index, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return builder
  }

  open fun setBackIconVisible(isVisible: Boolean) {
    // The existing params of searchBarBox are cast to LinearLayout.LayoutParams and changed in
    // place.
    val layoutParams = searchBarBox.layoutParams as LinearLayout.LayoutParams
    if (isVisible) {
      backIcon.visibility = View.VISIBLE
      layoutParams.marginStart = 0
    } else {
      backIcon.visibility = View.GONE
      // With the back icon gone, a start margin keeps the bar box from touching the leading edge.
      layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
    }
    // The params are assigned back so the changed margin is applied to the view.
    searchBarBox.layoutParams = layoutParams
  }

  /**
   * The clicks() stream on searchBarBox emits Unit for clicks on the bar box.
   */
  open fun searchBarClicks(): Observable<Unit> = searchBarBox.clicks()

  /**
   * The clicks() stream on backIcon emits Unit for back icon clicks, even though
   * setBackIconVisible may hide the icon.
   */
  open fun backIconClicks(): Observable<Unit> = backIcon.clicks()
}
