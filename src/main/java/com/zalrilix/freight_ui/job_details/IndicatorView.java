/*
 * Row that shows one job indicator as text, plus an optional button, with child views found after
 * inflation. setIndicator chooses what to display from whichever part of the Indicator is present.
 * It colors plain text through IndicatorColors or a theme attribute, and hides the whole row when
 * nothing applies. setButtonText shows or hides the button on its own, and buttonClicks exposes
 * the button's taps to the factory.
 */
package com.zalrilix.freight_ui.job_details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.StringUtils;

import kotlin.Unit;

import monitoring.ErrorCode;

import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.RichTextElement;
import com.uber.model.core.generated.types.common.ui_component.TextElement;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.text.BaseTextView;

import io.reactivex.Observable;

import java.util.Collections;

import com.zalrilix.presidio.freight.R;

public class IndicatorView extends ULinearLayout {

    private BaseMaterialButton buttonView;
    private BaseTextView textView;

    public IndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = findViewById(R.id.indicator_text);
        buttonView = findViewById(R.id.indicator_button);
    }

    public void setIndicator(Indicator indicator) {
        // Checks run in a fixed priority: bidding indicator, then text indicator, then dedicated
        // lane indicator. Only the first non-null part is shown.
        if (indicator != null) {
            if (indicator.biddingIndicator() != null) {
                // Styled text wins over the plain bidding text. It is wrapped in a one-element
                // RichText so the text view's rich-text binding can render it, and no status color
                // is applied in this branch.
                if (indicator.biddingIndicator().styledText() != null) {
                    setVisibility(VISIBLE);
                    RichTextElement dividerElement = RichTextElement.createText(TextElement.builder()
                            .text(indicator.biddingIndicator().styledText())
                            .build());
                    RichText dividerRichText = RichText.builder()
                            .richTextElements(Collections.singletonList(dividerElement))
                            .build();
                    textView.bindRichText(dividerRichText, ErrorCode.create("PRICE_INDICATOR"), null);
                } else if (!StringUtils.isEmpty(indicator.biddingIndicator().biddingText())) {
                    setVisibility(VISIBLE);
                    textView.setText(indicator.biddingIndicator().biddingText());
                    textView.setTextColor(IndicatorColors.biddingStatusColor(getContext(), indicator.biddingIndicator().status()));
                } else {
                    // The old text is cleared so a recycled view does not keep a previous
                    // indicator's text while hidden.
                    textView.setText(null);
                    setVisibility(GONE);
                }
            } else if (indicator.textIndicator() != null) {
                setVisibility(VISIBLE);
                textView.setText(indicator.textIndicator().text());
                textView.setTextColor(IndicatorColors.textStatusColor(getContext(), indicator.textIndicator().status()));
            } else if (indicator.dedicatedLaneIndicator() != null) {
                setVisibility(VISIBLE);
                textView.setText(indicator.dedicatedLaneIndicator().text());
                // Dedicated lane text ignores any status and always uses the textAccent theme
                // color.
                textView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textAccent).getColor());
            } else {
                // Visibility is set on the whole layout, so here and in the other GONE branches
                // the button is hidden too, whatever setButtonText chose.
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    public void setButtonText(String text) {
        // Null or empty text hides the button.
        if (!StringUtils.isEmpty(text)) {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setText(text);
        } else {
            buttonView.setVisibility(View.GONE);
        }
    }

    public Observable<Unit> buttonClicks() {
        return buttonView.clicks();
    }
}
