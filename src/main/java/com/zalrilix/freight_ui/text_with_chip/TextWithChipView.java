/*
 * Hosts a text field, a chip button and a circle icon button found in the inflated layout, and
 * lets callers set text, style, icons, enabled state and visibility, and listen to clicks on
 * either button as Observables. The child fields are filled only in onFinishInflate, so every
 * setter and click stream depends on that having run first. The text color setters take theme
 * attribute ids, which are resolved against the view's context rather than used as raw colors.
 */
package com.zalrilix.freight_ui.text_with_chip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import freight.accessibility.TextViewBinder;

import kotlin.Unit;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.button.CircleButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;
public class TextWithChipView extends UConstraintLayout {

    BaseMaterialButton chipButton;
    UTextView textField;
    private CircleButton actionCircleButton;

    public TextWithChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextWithChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextWithChipView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The casts assume the layout declares these exact view types for each id; any other type
        // throws ClassCastException here.
        chipButton = (BaseMaterialButton) findViewById(R.id.action_chip);
        textField = (UTextView) findViewById(R.id.text_field);
        actionCircleButton = (CircleButton) findViewById(R.id.action_circle_icon);
    }

    public void setText(CharSequence text) {
        textField.setText(text);
    }

    public void setTextAppearance(Integer style) {
        textField.setTextAppearance(getContext(), style);
    }

    void setTextColor(int resId) {
        // resId is a theme attribute, resolved to its color in the current theme before being
        // applied to the text.
        int color = UiExtensionsKt.resolveAttr(getContext(), resId).getColor();
        textField.setTextColor(color);
    }

    void setChipIcon(int drawableResId) {
        Drawable drawable = UiExtensionsKt.getDrawable(getContext(), drawableResId);
        chipButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    void clearChipIcon() {
        chipButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public void setChipText(CharSequence text) {
        TextViewBinder.bindTextOrHide(chipButton, text);
    }

    public void hideChip() {
        chipButton.setVisibility(GONE);
    }

    /**
     * Enabled uses the textPrimary attribute color and disabled uses textInverseTertiary, then the
     * button's enabled flag is set to match, so color and clickability change together.
     */
    public void setChipTextColorState(boolean enabled) {
        if (enabled) {
            chipButton.setTextColor(
                    UiExtensionsKt.resolveAttr(getContext(), R.attr.textPrimary).getColor());
        } else {
            chipButton.setTextColor(
                    UiExtensionsKt.resolveAttr(getContext(), R.attr.textInverseTertiary)
                            .getColor());
        }
        setChipEnabled(enabled);
    }

    void setChipEnabled(boolean enabled) {
        chipButton.setEnabled(enabled);
    }

    public void showCircleIcon(int iconRes) {
        // Made visible before the icon is set, which undoes an earlier hideCircleIcon on the same
        // view.
        actionCircleButton.setVisibility(VISIBLE);
        actionCircleButton.setIcon(iconRes);
    }

    void hideCircleIcon() {
        actionCircleButton.setVisibility(GONE);
    }

    public void setCircleEnabled(boolean enabled) {
        actionCircleButton.setEnabled(enabled);
    }

    public Observable<Unit> chipClicks() {
        // Emits Unit once per click on the chip, so subscribers get the event but no payload.
        return chipButton.clicks();
    }

    public Observable<Unit> circleClicks() {
        return actionCircleButton.clicks();
    }
}
