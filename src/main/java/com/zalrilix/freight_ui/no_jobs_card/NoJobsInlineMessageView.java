/*
 * Displays an inline message with a title and an action button whose text, background,
 * clickability and leading icon follow the bound content. The constructor inflates the status
 * layout into itself and looks up both text views. onFinishInflate repeats the lookup when the
 * view is itself inflated from XML. bindContent sets the text first, then derives the button state
 * and icon from the action.
 */
package com.zalrilix.freight_ui.no_jobs_card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import util.StringUtils;

import kotlin.Unit;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCardAction;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;
public class NoJobsInlineMessageView extends UConstraintLayout {
    private UTextView titleView;
    private UTextView actionView;

    public NoJobsInlineMessageView(Context context) {
        this(context, null);
    }

    public NoJobsInlineMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoJobsInlineMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.load_status_view, this);
        titleView = findViewById(R.id.status_message);
        actionView = findViewById(R.id.status_action);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.status_message);
        actionView = findViewById(R.id.status_action);
    }

    public Observable<Unit> showUnchecked() {
        return actionView.clicks();
    }

    public void bindContent(String title, String subtitle, NoJobsCardAction action) {
        titleView.setText(title);
        // The subtitle becomes the action button's label, and an empty subtitle hides the button.
        if (!StringUtils.isEmpty(subtitle)) {
            actionView.setText(subtitle);
            actionView.setVisibility(VISIBLE);
        } else {
            actionView.setVisibility(GONE);
        }

        // Any action enables the button, but only a truck-post prompt gets the pin icon, and other
        // actions get no icon.
        setActionEnabled(action != null);
        if (action != null && action.truckPostPromptAction() != null) {
            setActionIcon(R.drawable.ic_pin_pmt);
        } else {
            setActionIcon(null);
        }
    }

    public void setActionEnabled(Boolean enabled) {
        // Enabled buttons get the rounded background, while disabled ones lose their background
        // and stop receiving clicks.
        if (enabled) {
            actionView.setBackgroundResource(R.drawable.rounded_button);
        } else {
            actionView.setBackgroundDrawable(null);
        }
        actionView.setClickable(enabled);
    }

    public void setActionIcon(Integer resId) {
        // A null id clears the icon; otherwise the drawable is placed in the start slot at its
        // intrinsic size.
        Drawable icon = resId != null ? UiExtensionsKt.getDrawable(getContext(), resId) : null;
        actionView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }
}
