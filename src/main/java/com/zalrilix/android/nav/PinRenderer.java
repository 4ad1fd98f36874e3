/*
 * Draws pin bitmaps for map markers. The constructor reads colors from the pin style that the
 * theme's map style points to, falling back to fixed color resources, and prepares paints, text
 * size, typeface and dimensions once. Each render call measures the optional label, then paints a
 * shadow bar, the label board and text, a joint fill, the tinted pin drawable and an optional
 * content icon into a new ARGB bitmap, and returns it with an anchor at the bottom edge, centred
 * horizontally on the pin. The paints, boundsRect and textBounds are shared and overwritten by
 * every call.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalrilix.presidio.freight.R;

/* package */ class PinRenderer {
    private final Context context;

    private final int pinColor;
    private final int pinTint;
    private final int labelColor;
    private final int textColor;

    private final Paint shadowPaint;
    private final Paint labelPaint;
    private final Paint pinPaint;

    private final TextPaint textPaint;

    private final int rounding;
    private final int labelPadding;
    private final int pinBoardSize;
    private final int verticalOffset;

    private final RectF boundsRect = new RectF();
    private final Rect textBounds = new Rect();

    PinRenderer(Context context) {
        this.context = context;

        // The map style comes from the theme attribute, falling back to NavMap_Map; from it only
        // the pin style resource id is taken, defaulting to NavMap_Pin, and that array is recycled
        // before the pin style is read.
        TypedArray typedArrayStyle = context.obtainStyledAttributes(
                null,
                R.styleable.NavigationMap,
                R.attr.ub__nav_mapStyle,
                R.style.NavMap_Map);
        int pinStyle = typedArrayStyle.getResourceId(R.styleable.NavigationMap_ub__nav_pinStyle, R.style.NavMap_Pin);
        typedArrayStyle.recycle();

        TypedArray typedArray = context.obtainStyledAttributes(pinStyle, R.styleable.NavigationPin);
        // Each of the four colors uses the pin style's attribute when set, otherwise the fixed
        // color resource given beside it.
        this.pinColor = typedArray.getColor(R.styleable.NavigationPin_ub__nav_pinColor,
                ContextCompat.getColor(context, R.color.ub__nav_uber_black));
        this.pinTint = typedArray.getColor(R.styleable.NavigationPin_ub__nav_pinDrawableTint,
                ContextCompat.getColor(context, R.color.ub__nav_uber_white));
        this.labelColor = typedArray.getColor(R.styleable.NavigationPin_ub__nav_pinLabelColor,
                ContextCompat.getColor(context, R.color.ub__nav_uber_white));
        this.textColor = typedArray.getColor(R.styleable.NavigationPin_ub__nav_pinTextColor,
                ContextCompat.getColor(context, R.color.ub__nav_uber_blue_7));
        typedArray.recycle();

        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        shadowPaint.setColor(ContextCompat.getColor(this.context, R.color.ub__nav_shadow));

        Resources res = context.getResources();
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        this.pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        textPaint.setTextSize(res.getDimensionPixelSize(R.dimen.ub__nav_text_size_marker_label));

        Typeface tf = NavViewUtils.resolveTypeface(context, R.attr.ub__nav_font_medium);
        if (tf != null) {
            textPaint.setTypeface(tf);
        }

        // Dimensions
        labelPadding = res.getDimensionPixelSize(R.dimen.ub__nav_marker_label_padding);
        pinBoardSize = res.getDimensionPixelSize(R.dimen.ub__nav_marker_pin_board_size);
        rounding = res.getDimensionPixelSize(R.dimen.ub__nav_marker_rounding);
        verticalOffset = res.getDimensionPixelSize(R.dimen.ub__nav_marker_vertical_offset);
    }

    /* package */ AnchoredBitmap render(@NonNull PinStyleOptions style, @NonNull PinOptions.LabelSide alignment, String label) {
        // The label is drawn only when it has text and the style does not hide it; otherwise the
        // bitmap is exactly the pin's width.
        boolean showLabel = !TextUtils.isEmpty(label) && !style.isLabelHidden();

        int labelWidth = 0;
        if (showLabel) {
            // textBounds filled here is reused below for the vertical centring and the left text
            // offset, so it must be measured before drawing.
            textPaint.getTextBounds(label, 0, label.length(), textBounds);
            // Example: text 40 px wide with padding 8 gives a label width of 56, or 48 when the
            // style is compact and the trailing padding is dropped.
            labelWidth += textBounds.width() + labelPadding;
            if (!style.isCompact()) {
                labelWidth += labelPadding;
            }
        }

        // This resolved color tints the pin drawable and also paints the joint between pin and
        // label.
        int pinColor = NavViewUtils.valueOrDefault(style.getPinColor(), this.pinColor);
        pinPaint.setColor(pinColor);

        Drawable pin = NavViewUtils.drawableWithTint(context, R.drawable.ub__nav_pin_white, pinColor);

        int pinWidth = pin.getIntrinsicWidth();
        int pinHeight = pin.getIntrinsicHeight();
        pin.setBounds(0, 0, pinWidth, pinHeight);

        // Width is pin plus label; with a vertical offset the extra rows sit below the pin, which
        // is drawn at the top, so the bottom anchor lands below the pin tip by that offset.
        int outputWidth = pinWidth + labelWidth;
        int outputHeight = pinHeight;
        if (style.hasVerticalOffset()) {
            outputHeight += verticalOffset;
        }
        Bitmap bitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The shadow bar spans the full width and is centred on the board's bottom edge; for a
        // board size of 40 and rounding of 4 it covers rows 36 to 44.
        boundsRect.set(0, pinBoardSize - rounding, outputWidth, pinBoardSize + rounding);
        canvas.drawRoundRect(boundsRect, rounding, rounding, shadowPaint);

        if (showLabel) {
            // A left label spans from 0 to labelWidth plus rounding and a right label from
            // pinWidth minus rounding to the end, so each overlaps the pin by one rounding width.
            int leftStart = alignment == PinOptions.LabelSide.LEFT ? 0 : pinWidth - rounding;
            int leftEnd = alignment == PinOptions.LabelSide.LEFT ? labelWidth + rounding : outputWidth;
            int textStart = alignment == PinOptions.LabelSide.LEFT ? labelPadding : style.isCompact() ? pinWidth : pinWidth + labelPadding;

            labelPaint.setColor(NavViewUtils.valueOrDefault(style.getLabelColor(), labelColor));
            boundsRect.set(leftStart, 0, leftEnd, pinBoardSize);
            canvas.drawRoundRect(boundsRect, rounding, rounding, labelPaint);

            textPaint.setColor(NavViewUtils.valueOrDefault(style.getTextColor(), textColor));
            // exactCenterY is negative for text above the baseline, so subtracting it centres the
            // text on the board; a board of 40 with a centre of -7 puts the baseline at 27.
            float ty = (pinBoardSize / 2) - textBounds.exactCenterY();
            // Subtracting textBounds.left lines the first glyph's ink edge up with textStart
            // instead of the glyph origin.
            canvas.drawText(label, textStart - textBounds.left, ty, textPaint);

            // Fill the joint between pin and label with the pin colour
            if (alignment == PinOptions.LabelSide.LEFT) {
                // A rectangle two roundings wide, centred on the label's inner edge, covers its
                // rounded corners with pin color so label and pin meet without a gap.
                canvas.drawRect(leftEnd - rounding, 0, leftEnd + rounding, pinBoardSize, pinPaint);
            } else {
                canvas.drawRect(leftStart - rounding, 0, leftStart + rounding, pinBoardSize, pinPaint);
            }
        }

        int pinSaveCount = canvas.save();

        // Draw orientated Pin
        if (alignment == PinOptions.LabelSide.LEFT) {
            pinSaveCount = canvas.save();
            // With a left label the pin is shifted right by the label width, ending flush with the
            // bitmap's right edge.
            canvas.translate(labelWidth, 0);
        }

        pin.draw(canvas);

        // Render the content if any
        if (style.getContentDrawable() != -1) {
            int tint = NavViewUtils.valueOrDefault(style.getContentTint(), pinTint);
            Drawable content = NavViewUtils.drawableWithTint(context, style.getContentDrawable(), tint);

            int contentWidth = content.getIntrinsicWidth();
            int contentHeight = content.getIntrinsicHeight();
            content.setBounds(0, 0, contentWidth, contentHeight);

            // Both offsets use pinWidth, centring the icon in a square at the top of the pin; a 48
            // px pin with a 24x24 icon gives offsets of 12 and 12.
            int centerPx = (pinWidth - contentWidth) / 2;
            int centerPy = (pinWidth - contentHeight) / 2;
            canvas.translate(centerPx, centerPy);
            content.draw(canvas);
        }

        // reset canvas
        canvas.restoreToCount(pinSaveCount);

        // Anchor point
        float anchorX = 0.5f;
        if (showLabel) {
            // Example with an output width of 100 and a pin width of 40: a left label gives (100 -
            // 20) / 100 = 0.8 and a right label 20 / 100 = 0.2; without a label the bitmap is the
            // pin alone, so 0.5 is already its centre.
            anchorX = alignment == PinOptions.LabelSide.LEFT ? (outputWidth - pinWidth / 2.0f) / outputWidth : pinWidth / 2.0f / outputWidth;
        }

        // The anchor is the bitmap's bottom edge, including any vertical offset rows.
        float anchorY = 1;
        return new AnchoredBitmap(anchorX, anchorY, bitmap);
    }
}
