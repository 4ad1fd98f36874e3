/*
 * Measures marker content (icons, an optional custom view, and title and subtitle text) and
 * returns its size. buildLayout fills a MarkerLayout builder in a fixed order: min size, paddings,
 * icon sizes, text sizes, then a two-line fallback. measure reads the result through
 * computeMinHeight and getTextPadding. Text is measured with StaticLayout using three paints
 * prepared in the constructor, one for each TextSize. The condensed flag and minWidth held by the
 * instance feed resolveMinWidth, so they must be set before measuring to take effect.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.google.common.base.CharMatcher;
import com.google.common.base.Strings;
import com.zalrilix.android.map.Size;
import com.zalrilix.ui.TypefaceProvider;
import com.zalrilix.presidio.freight.R;
import com.google.common.primitives.Ints;

public class MarkerTextMeasurer {
    private final Context context;
    private final TextPaint smallTextPaint;
    private final TextPaint mediumTextPaint;
    private final TextPaint largeTextPaint;

    private final int maxSingleLineWidth;
    private final int smallMaxSingleLineWidth;
    private final int twoLineMaxWidth;
    private final int iconMargin;
    /**
     * Both fields are read by resolveMinWidth during each measurement; the constructor leaves
     * condensed false and minWidth 0 until the setters are called.
     */
    private boolean condensed;
    private int minWidth;

    /**
     * Builds the three paints before reading the width limits and icon margin; the context is kept
     * for later dimension and icon-size lookups.
     */
    MarkerTextMeasurer(Context context) {
        this.context = context;
        TextPaint base = createBasePaint();

        smallTextPaint = createStyledPaint(base, TextSize.SMALL);
        mediumTextPaint = createStyledPaint(base, TextSize.MEDIUM);
        largeTextPaint = createStyledPaint(base, TextSize.LARGE);

        Resources resources = context.getResources();
        maxSingleLineWidth = resources.getDimensionPixelSize(R.dimen.map_marker_single_line_max_width);
        smallMaxSingleLineWidth = resources.getDimensionPixelSize(R.dimen.map_marker_small_marker_single_line_max_width);
        twoLineMaxWidth = resources.getDimensionPixelSize(R.dimen.map_marker_two_line_max_width);
        iconMargin = resources.getDimensionPixelSize(R.dimen.map_marker_icon_margin);
    }

    void setCondensed(boolean condensed) {
        this.condensed = condensed;
    }

    void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    private TextPaint createBasePaint() {
        TextPaint textPaint = new TextPaint();
        // 1155 represents Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.SUBPIXEL_TEXT_FLAG | Paint.EMBEDDED_BITMAP_TEXT_FLAG
        textPaint.setFlags(1155);
        return textPaint;
    }

    /**
     * Starts from a copy of the base paint, then takes the text size from the TextSize's style.
     * The default of -1 means a style without textSize keeps the base paint's size. The typed
     * array is recycled in finally even if reading throws.
     */
    private TextPaint createStyledPaint(TextPaint base, TextSize size) {
        TextPaint paint = new TextPaint();
        paint.set(base);

        int[] sizeAttr = new int[] { android.R.attr.textSize };
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(size.textStyleRes, sizeAttr);
            int textSize = a.getDimensionPixelSize(0 /* index for android.R.attr.textSize */, -1);
            if (textSize != -1) {
                paint.setTextSize(textSize);
            }
            // Every size uses the same typeface; a null result leaves the paint's current
            // typeface.
            Typeface typeface = TypefaceProvider.getTypeface(context, R.string.ub__font_uber_move_text_medium);
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        return paint;
    }

    /**
     * The first Size argument is the horizontal sum from computeMinHeight and the second is the
     * largest extent from getTextPadding, both read from the finished layout.
     */
    public Size measure(MapMarkerContent content) {
        MarkerLayout measurementResult = buildLayout(content);
        int width = computeMinHeight(measurementResult);
        int height = getTextPadding(measurementResult,content);
        return new Size(width, height);
    }

    /**
     * The order matters. applyTextSizes builds an interim layout to sum the paddings and icon
     * widths already set, so margins and icons must come first, and applyTwoLineFallback inspects
     * the labels measured just before it.
     */
    MarkerLayout buildLayout(MapMarkerContent content) {
        MarkerLayout.MarkerLayoutBuilder layoutBuilder = MarkerLayout.newBuilder();
        layoutBuilder = applyMinSize(content, layoutBuilder);
        layoutBuilder = applyMarginLayout(content, layoutBuilder);
        layoutBuilder = applyIconSizes(content, layoutBuilder);
        layoutBuilder = applyTextSizes(content, layoutBuilder);
        layoutBuilder = applyTwoLineFallback(content, layoutBuilder);
        return layoutBuilder.build();
    }

    private MarkerLayout.MarkerLayoutBuilder applyMinSize(MapMarkerContent content, MarkerLayout.MarkerLayoutBuilder layoutBuilder) {
        // The same value is used for both min width and min height, so the minimum footprint is
        // square.
        int minSize = getMinSize(content.getSize());
        return layoutBuilder.setMinWidth(minSize).setMinHeight(minSize);
    }

    private int getMinSize(MarkerSize size) {
        int minSizeResId;
        switch (size) {
            case SMALL:
                minSizeResId = R.dimen.map_marker_min_size_small;
                break;
            case MEDIUM:
                minSizeResId = R.dimen.map_marker_min_size_medium;
                break;
            case LARGE:
            // Any size other than SMALL and MEDIUM falls through to the large dimension.
            default:
                minSizeResId = R.dimen.map_marker_min_size_large;
                break;
        }
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(minSizeResId);
    }

    private MarkerLayout.MarkerLayoutBuilder applyMarginLayout(MapMarkerContent content, MarkerLayout.MarkerLayoutBuilder layoutBuilder) {
        // This padding comes from resolveMinWidth and is 0 when the marker should be square, so
        // every padding set from it collapses too.
        int minSize = resolveMinWidth(content, minWidth);
        boolean leftIcon = content.hasPrimaryIcon() || content.getDrawable() != null;
        boolean complexContent = content.getView() != null;
        boolean hasText = !Strings.isNullOrEmpty(content.getTitle())
                || !Strings.isNullOrEmpty(content.getSubtitle());
        boolean rightIcon = content.hasSecondaryIcon() || content.getSecondaryDrawable() != null;

        // The leading side is chosen in priority order: a primary icon or drawable, then a custom
        // view, then text alone, then nothing. With text alone and a padding of 16 px, textStart
        // and textTop both become 16 and the image paddings stay 0.
        if (leftIcon) {
            layoutBuilder = layoutBuilder.setImageStart(minSize)
                    .setImageTop(iconMargin)
                    .setTextStart(0);
        } else if (complexContent) {
            layoutBuilder = layoutBuilder.setImageStart(0)
                    .setImageTop(iconMargin)
                    .setTextStart(0);
        } else if (hasText) {
            layoutBuilder = layoutBuilder.setImageStart(0)
                    .setImageTop(0)
                    .setTextStart(minSize);
        } else {
            layoutBuilder = layoutBuilder.setImageStart(0)
                    .setImageTop(0)
                    .setTextStart(0);
        }

        // The trailing side likewise prefers a secondary icon or drawable over text.
        if (rightIcon) {
            layoutBuilder = layoutBuilder.setTextTop(0)
                    .setImageBottom(iconMargin)
                    .setImageEnd(minSize);
        } else if (hasText) {
            layoutBuilder = layoutBuilder.setTextTop(minSize)
                    .setImageBottom(0)
                    .setImageEnd(0);
        } else {
            layoutBuilder = layoutBuilder.setTextTop(0)
                    .setImageBottom(0)
                    .setImageEnd(0);
        }

        // With icons or a view on both sides and no text, the icon margin on the trailing side is
        // removed.
        if ((leftIcon || complexContent) && rightIcon && !hasText) {
            layoutBuilder = layoutBuilder.setImageBottom(0);
        }

        // drop all paddings when the content disables them
        if (!content.isActionable()) {
            // Only these six paddings are cleared; icon sizes and custom view margins are set
            // later by applyIconSizes and are unaffected.
            layoutBuilder = layoutBuilder.setImageStart(0)
                    .setImageTop(0)
                    .setTextStart(0)
                    .setTextTop(0)
                    .setImageBottom(0)
                    .setImageEnd(0);
        }

        return layoutBuilder;
    }

    private int getMaxTextWidth(MarkerSize size) {
        Resources res = context.getResources();

        switch (size) {
            case SMALL:
                return res.getDimensionPixelSize(R.dimen.map_marker_square_max_text_width_small);
            case LARGE:
                return res.getDimensionPixelSize(R.dimen.map_marker_square_max_text_width_large);
            default:
                return res.getDimensionPixelSize(R.dimen.map_marker_square_max_text_width_default);
        }
    }

    private int resolveMinWidth(MapMarkerContent content, int minWidth) {
        String singleLineContent = getSingleLineText(content);

        // Selectable content is measured on one line at the normal style. If there is no
        // single-line text, or it is wider than the size's max text width, the padding is kept;
        // otherwise 0 is returned to make the marker square.
        if (content.isSelectable()) {
            // force markers to be square if the text fits within the max text width
            MarkerSize size = content.getSize();
            int maxTextWidth = getMaxTextWidth(size);
            TextLabelConfig textLabelConfig = measureSingleLine(singleLineContent, getTextStyle(size));
            return textLabelConfig == null || textLabelConfig.getMinWidth() > maxTextWidth ?
                    minWidth : 0;
        }

        // A condensed measurer always keeps the padding for non-selectable content.
        if (condensed) {
            return minWidth;
        } else {
            // Otherwise the marker is square when the text has fewer characters than
            // getLegacyColorValue(); for example, a 2-character label with a value of 3 gives 0.
            boolean shouldBeSquare = singleLineContent != null
                    && singleLineContent.length() < content.getLegacyColorValue();
            return shouldBeSquare ? 0 : minWidth;
        }
    }

    /**
     * Returns text only for content with no icons, drawables or view, preferring a non-empty title
     * over the subtitle. Otherwise it returns null, which resolveMinWidth treats as not square.
     */
    private String getSingleLineText(MapMarkerContent content) {
        if (!content.hasPrimaryIcon()
                && content.getDrawable() == null
                && content.getView() == null
                && !content.hasSecondaryIcon()
                && content.getSecondaryDrawable() == null
                && (!Strings.isNullOrEmpty(content.getTitle()) || !Strings.isNullOrEmpty(content.getSubtitle()))) {

            if (Strings.isNullOrEmpty(content.getTitle())) {
                return Strings.isNullOrEmpty(content.getSubtitle()) ?
                        null : content.getSubtitle();
            } else {
                return content.getTitle();
            }

        }

        return null;
    }

    private MarkerLayout.MarkerLayoutBuilder applyIconSizes(MapMarkerContent content, MarkerLayout.MarkerLayoutBuilder layoutBuilder) {
        if (content.hasPrimaryIcon() || content.getDrawable() != null) {
            // Both icons use the same size, taken from the marker size.
            int iconSize = content.getSize().getIconSize(context);
            layoutBuilder = layoutBuilder.setIconWidth(iconSize)
                    .setIconHeight(iconSize);
        } else {
            layoutBuilder = layoutBuilder.setIconWidth(0)
                    .setIconHeight(0);
        }

        if (content.hasSecondaryIcon() || content.getSecondaryDrawable() != null) {
            int iconSize = content.getSize().getIconSize(context);
            layoutBuilder = layoutBuilder.setSecondIconWidth(iconSize)
                    .setSecondIconHeight(iconSize);
        } else {
            layoutBuilder = layoutBuilder.setSecondIconWidth(0)
                    .setSecondIconHeight(0);
        }

        // Only a custom view gets margins. The left one is the badge count when present, else the
        // min size, and the right one is the min size; with a badge count of 6 and a min size of
        // 32, left is 6 and right is 32.
        if (content.getView() != null) {
            int min = getMinSize(content.getSize());
            Integer badgeCount = content.getBadgeCount();
            int leftMargin = badgeCount != null ? badgeCount : min;
            int rightMargin = min;
            layoutBuilder = layoutBuilder.setLeftMargin(leftMargin)
                    .setRightMargin(rightMargin);
        } else {
            layoutBuilder = layoutBuilder.setLeftMargin(0)
                    .setRightMargin(0);
        }

        return layoutBuilder;
    }

    private MarkerLayout.MarkerLayoutBuilder applyTextSizes(MapMarkerContent content, MarkerLayout.MarkerLayoutBuilder layoutBuilder) {
        // Building here captures the paddings and icon widths set so far; extraWidth is the space
        // they take beside the text.
        MarkerLayout layout = layoutBuilder.build();
        int extraWidth = getVerticalSpacing(layout);

        boolean hasTitle = !Strings.isNullOrEmpty(content.getTitle());
        boolean hasSubtitle = !Strings.isNullOrEmpty(content.getSubtitle());

        // With both labels, each is measured on one line at the wrapped style and narrowed so that
        // it plus extraWidth fits twoLineMaxWidth. For a limit of 200 and an extraWidth of 40, a
        // 190 px title is cut to 160.
        if (hasTitle && hasSubtitle) {
            TextSize sizes = getWrappedTextStyle(content.getSize());
            TextLabelConfig titleConfig = measureSingleLine(content.getTitle(),
                    sizes);
            if (titleConfig != null && titleConfig.getMinWidth() + extraWidth > twoLineMaxWidth) {
                titleConfig = titleConfig.withWidth(twoLineMaxWidth - extraWidth);
            }

            TextLabelConfig subtitleConfig = measureSingleLine(content.getSubtitle(),
                    sizes);
            if (subtitleConfig != null
                    && subtitleConfig.getMinWidth() + extraWidth > twoLineMaxWidth) {
                subtitleConfig = subtitleConfig.withWidth(twoLineMaxWidth - extraWidth);
            }

            // The title gets withFlag(true) only when both labels were measured.
            if (titleConfig == null || subtitleConfig == null) {
                layoutBuilder = layoutBuilder.setTitle(titleConfig).setSubtitle(subtitleConfig);
            } else {
                layoutBuilder = layoutBuilder.setTitle(titleConfig.withFlag(true)).setSubtitle(subtitleConfig);
            }
        } else if (hasTitle) {
            // A single label goes through fitText, which may shrink its style or split it over two
            // lines.
            TextLabelConfig fitText = fitText(content.getSize(), content.getTitle(), extraWidth);
            layoutBuilder = layoutBuilder.setTitle(fitText);
        } else if (hasSubtitle) {
            TextLabelConfig fitText = fitText(content.getSize(), content.getSubtitle(), extraWidth);
            layoutBuilder = layoutBuilder.setSubtitle(fitText);
        } else {
            layoutBuilder = layoutBuilder.setTitle(null).setSubtitle(null);
        }

        return layoutBuilder;
    }

    /**
     * The width is that of the StaticLayout, which createStaticLayout sets to the widest line, so
     * for single-line text it is the rounded-up text width.
     */
    private TextLabelConfig measureSingleLine(String title, TextSize textLabelSize) {
        if (title == null) {
            return null;
        }

        StaticLayout static_layout = createStaticLayout(title, textLabelSize);
        return TextLabelConfig.create(static_layout.getWidth(), static_layout.getHeight(),
                textLabelSize);
    }

    /**
     * Tries each split position at a whitespace, joins the two halves with a newline, and
     * keeps the narrowest result. The height recorded is the one that belongs to that width.
     */
    private TextLabelConfig measureWrapped(String title, TextSize textLabelSize) {
        // Callers must pass text with at least one whitespace character. With none, indexIn
        // returns -1 and substring(0, -1) throws; fitText checks this before calling.
        if (title == null) {
            return null;
        }

        // Split the text into two lines at the whitespace that gives the narrowest layout.
        int wrapIndex = CharMatcher.whitespace().indexIn(title);
        int minWidth = Integer.MAX_VALUE;
        int minHeight = 0;

        do {
            // Each candidate replaces exactly one whitespace character with a newline, so for a
            // three-word title both gaps are tried. On equal widths the earlier split is kept,
            // because the test is strictly less than.
            String firstLine = title.substring(0, wrapIndex);
            String secondLine = title.substring(wrapIndex + 1);
            String twoLineString = firstLine + "\n" + secondLine;
            StaticLayout staticLayout = createStaticLayout(twoLineString, textLabelSize);
            int width = staticLayout.getWidth();
            int height = staticLayout.getHeight();
            if (width < minWidth) {
                minWidth = width;
                minHeight = height;
            }

            wrapIndex = CharMatcher.whitespace().indexIn(title, wrapIndex + 1);
        } while (wrapIndex != -1);

        return TextLabelConfig.create(minWidth, minHeight, textLabelSize, null, 2);
    }

    /**
     * The wrapped style is one step smaller than getTextStyle for MEDIUM and LARGE; SMALL stays
     * SMALL.
     */
    private TextSize getWrappedTextStyle(MarkerSize size) {
        switch (size) {
            case SMALL:
                return TextSize.SMALL;
            case MEDIUM:
                return TextSize.SMALL;
            case LARGE:
            default:
                return TextSize.MEDIUM;
        }
    }

    private TextSize getTextStyle(MarkerSize size) {
        switch (size) {
            case SMALL:
                return TextSize.SMALL;
            case MEDIUM:
                return TextSize.MEDIUM;
            case LARGE:
            default:
                return TextSize.LARGE;
        }
    }

    /**
     * Steps: first measure one line at the normal style. If that line plus the paddings exceeds
     * the line limit, switch to the wrapped style. If it is still too wide and
     * CharMatcher.whitespace().matchesAnyOf(text) holds, try a two-line split. Finally clamp the width to
     * twoLineMaxWidth minus the paddings, with 2 lines. For example, a limit of 200 with padding
     * of 40 and 180 px of text gives 220, so the wrapped style is used.
     */
    private TextLabelConfig fitText(MarkerSize size, String text, int extraWidth) {
        if (text == null) {
            return null;
        }

        TextSize textStyle = getTextStyle(size);
        TextLabelConfig singleLineConfig = measureSingleLine(text, textStyle);
        int lineWidthLimit = getLineWidthLimit(size);

        if (singleLineConfig != null
                && singleLineConfig.getMinWidth() + extraWidth > lineWidthLimit) {
            // The check below uses the width measured again at this smaller style.
            textStyle = getWrappedTextStyle(size);
            singleLineConfig = measureSingleLine(text, textStyle);
        }

        TextLabelConfig wrappedTextLabelConfig = singleLineConfig;
        if (singleLineConfig != null
                && singleLineConfig.getMinWidth() + extraWidth > lineWidthLimit
                && CharMatcher.whitespace().matchesAnyOf(text)) {
            wrappedTextLabelConfig = measureWrapped(text, textStyle);
        }

        // This cap also applies to an unwrapped result whenever it is wider than twoLineMaxWidth
        // once the paddings are added.
        if (wrappedTextLabelConfig != null
                && wrappedTextLabelConfig.getMinWidth() + extraWidth > twoLineMaxWidth) {
            wrappedTextLabelConfig = wrappedTextLabelConfig.withWidthAndLines(twoLineMaxWidth - extraWidth, 2);
        }

        return wrappedTextLabelConfig;
    }

    /**
     * SMALL markers use their own single-line limit; every other size shares maxSingleLineWidth.
     */
    private int getLineWidthLimit(MarkerSize size) {
        return size == MarkerSize.SMALL ? smallMaxSingleLineWidth : maxSingleLineWidth;
    }

    /**
     * Sums the same terms as computeMinHeight except the text width, so labels are sized against
     * the space that paddings and margins already take.
     */
    private int getVerticalSpacing(MarkerLayout layout) {
        return layout.getImageBottom()
                + layout.getLeftMargin()
                + layout.getImageEnd()
                + layout.getSecondIconWidth()
                + layout.getTextBottom()
                + layout.getTextEnd()
                + layout.getTextStart()
                + layout.getImageStart()
                + layout.getTextTop();
    }

    private StaticLayout createStaticLayout(String title, TextSize textLabelSize) {
        TextPaint textPaint;
        // Any TextSize other than SMALL and MEDIUM uses the large paint.
        if (textLabelSize == TextSize.SMALL) {
            textPaint = smallTextPaint;
        } else if (textLabelSize == TextSize.MEDIUM) {
            textPaint = mediumTextPaint;
        } else {
            textPaint = largeTextPaint;
        }

        // The layout width is set to the widest explicit line, rounded up to int, so the
        // StaticLayout breaks only at the given newlines.
        String[] lines = title.split("\n");
        float longest = 0;
        for (String string : lines) {
            Rect widthRect = new Rect();
            textPaint.getTextBounds(string, 0, string.length(), widthRect);

            float measureText = textPaint.measureText(string);
            if (measureText > longest) {
                longest = measureText;
            }
        }

        // A spacing multiplier of 1 and an extra of 0 keep the default line spacing, and
        // includepad false leaves the font's extra top and bottom padding out of the height.
        return new StaticLayout(title, 0, title.length(), textPaint, (int) Math.ceil(longest),
                Layout.Alignment.ALIGN_NORMAL, 1, 0, false, null, 0);
    }

    private MarkerLayout.MarkerLayoutBuilder applyTwoLineFallback(MapMarkerContent contentConfig, MarkerLayout.MarkerLayoutBuilder layoutBuilder) {
        MarkerLayout measurementResult = layoutBuilder.build();
        // SMALL markers holding two labels, or a label with more than one line, have their min
        // size and paddings recomputed as MEDIUM. Their icon and text sizes stay as measured at
        // SMALL.
        if (contentConfig.getSize().equals(MarkerSize.SMALL)) {
            TextLabelConfig titleSize = measurementResult.getTitleSize();
            TextLabelConfig subtitleSize = measurementResult.getSubtitleSize();
            boolean isTwoLinesCandidate = (titleSize != null && subtitleSize != null) ||
                    (titleSize != null && titleSize.getMaxLines() > 1) ||
                    (subtitleSize != null && subtitleSize.getMaxLines() > 1);
            if (isTwoLinesCandidate) {
                MapMarkerContent mediumContent = contentConfig.withSize(MarkerSize.MEDIUM);
                layoutBuilder = applyMinSize(mediumContent, layoutBuilder);
                layoutBuilder = applyMarginLayout(mediumContent, layoutBuilder);
            }
        } else {
            // Other sizes store the text padding of the layout so far in the right margin, which
            // getTextPadding later includes in its maximum.
            int textPadding = getTextPadding(measurementResult, contentConfig);
            layoutBuilder.setRightMargin(textPadding);
        }
        return layoutBuilder;
    }

    /**
     * Adds the max widths of both labels and returns the largest of that sum, the right margin,
     * the image top and the icon heights. For example, labels of 50 and 30 with a 40 right margin,
     * an 8 image top and 24 px icons give 80.
     */
    int getTextPadding(MarkerLayout measurementResult, MapMarkerContent contentConfig) {
        int textSize = 0;
        TextLabelConfig titleSize = measurementResult.getTitleSize();
        TextLabelConfig subtitleSize = measurementResult.getSubtitleSize();
        if (titleSize != null) {
            textSize += titleSize.getMaxWidth();
        }
        if (subtitleSize != null) {
            textSize += subtitleSize.getMaxWidth();
        }
        if (contentConfig.isActionable()) {
            return Ints.max(textSize,measurementResult.getRightMargin(),measurementResult.getImageTop(),measurementResult.getIconHeight(),measurementResult.getSecondIconHeight());
        } else {
            // Non-actionable content adds one spacing unit to the text sum and leaves the primary
            // icon height out of the maximum.
            Resources res = context.getResources();
            return Ints.max(textSize + res.getDimensionPixelSize(R.dimen.ui__spacing_unit_1x),measurementResult.getRightMargin(),measurementResult.getImageTop(),measurementResult.getSecondIconHeight());
        }
    }

    /**
     * Adds every padding and margin to the wider of the two labels' min widths and never returns
     * less than the primary icon width. With paddings summing to 40 and labels of 120 and 90, the
     * result is 160.
     */
    static int computeMinHeight(MarkerLayout measurementResult) {
        TextLabelConfig titleSize = measurementResult.getTitleSize();
        TextLabelConfig subtitleSize = measurementResult.getSubtitleSize();
        int widthFitText = 0;
        if (titleSize != null) {
            widthFitText = Math.max(widthFitText, titleSize.getMinWidth());
        }
        if (subtitleSize != null) {
            widthFitText = Math.max(widthFitText, subtitleSize.getMinWidth());
        }
        int width = measurementResult.getImageBottom() + measurementResult.getLeftMargin() +
                measurementResult.getImageEnd() + measurementResult.getSecondIconWidth() +
                measurementResult.getTextBottom() + widthFitText + measurementResult.getTextEnd() +
                measurementResult.getTextStart() + measurementResult.getImageStart() +
                measurementResult.getTextTop();
        return Math.max(width, measurementResult.getIconWidth());
    }
}
