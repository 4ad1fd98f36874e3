/*
 * Price block of a job card: a price line, an optional struck-through price, a multistop summary
 * and a see-earnings chip, all found after inflation. The price can be bound as plain text or as
 * styled rich text, and its color is set separately from a theme attribute. The other texts are
 * shown or hidden depending on whether text is given. showUnchecked exposes the chip's clicks so
 * the factory can forward them.
 */
package com.zalrilix.freight_ui.job_details;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import util.StringUtils;

import kotlin.Unit;

import monitoring.ErrorCode;

import freight.accessibility.TextViewBinder;

import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.RichTextElement;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import com.uber.model.core.generated.types.common.ui_component.TextElement;
import com.zalrilix.ui.core.UChip;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.text.BaseTextView;

import io.reactivex.Observable;

import java.util.Collections;

import com.zalrilix.presidio.freight.R;

public class PriceAndSummaryView extends UConstraintLayout {

    UChip seeEarningsButton;
    BaseTextView priceView;
    BaseTextView strikethroughView;
    BaseTextView multistopView;

    public PriceAndSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PriceAndSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceAndSummaryView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        priceView = findViewById(R.id.price);
        multistopView = findViewById(R.id.multistop_summary);
        seeEarningsButton = findViewById(R.id.see_earnings_button);
        strikethroughView = findViewById(R.id.strikethrough_text);
    }

    void setSeeEarningsText(String text) {
        // TextViewBinder decides from the text how the chip is shown. The factory passes null here
        // when no listener was supplied.
        TextViewBinder.bindTextOrHide(seeEarningsButton, text);
    }

    public void setStrikethroughText(String text) {
        if (!StringUtils.isEmpty(text)) {
            strikethroughView.setVisibility(View.VISIBLE);
            // The strike flag is OR-ed into the existing paint flags so that other flags on the
            // text stay set.
            strikethroughView.setPaintFlags(strikethroughView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            strikethroughView.setText(text);
            // The crossed-out price always uses the textTertiary theme color, whatever
            // setPriceColor sets.
            strikethroughView.setTextColor(
                    UiExtensionsKt.resolveAttr(getContext(), R.attr.textTertiary).getColor());
        } else {
            strikethroughView.setVisibility(View.GONE);
        }
    }

    public void setPriceText(String text) {
        if (!StringUtils.isEmpty(text)) {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(text);
        } else {
            priceView.setVisibility(View.GONE);
        }
    }

    /**
     * Always makes the price visible. The factory checks styledPrice for null before calling this
     * method.
     */
    public void setStyledPrice(StyledText styledPrice) {
        // The styled text is wrapped in a single-element RichText because bindRichText takes a
        // RichText.
        RichTextElement priceElement = RichTextElement.createText(TextElement.builder()
                .text(styledPrice)
                .build());

        RichText priceRichText = RichText.builder()
                .richTextElements(Collections.singletonList(priceElement))
                .build();

        priceView.bindRichText(priceRichText, ErrorCode.create("Job card price"), null);
        priceView.setVisibility(View.VISIBLE);
    }

    /**
     * The argument is resolved as a theme attribute. Null falls back to textPrimary, so a rebound
     * view does not keep an earlier custom color.
     */
    public void setPriceColor(@Nullable Integer colorRes) {
        if (colorRes != null) {
            priceView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), colorRes).getColor());
        } else {
            priceView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textPrimary).getColor());
        }
    }

    void setMultistopSummary(String text) {
        TextViewBinder.bindTextOrHide(multistopView, text);
    }

    /**
     * Emits one Unit for each tap on the see-earnings chip.
     */
    Observable<Unit> showUnchecked() {
        return seeEarningsButton.clicks();
    }
}
