/*
 * Row view for one document: a status icon, type and status texts, and an action button. The list
 * item calls its setters during bind and subscribes to the button's click stream.
 */
package com.zalrilix.freight_ui.document_cell;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class DocumentCellView extends UConstraintLayout {

    UImageView statusIndicator;
    UTextView documentType;
    UTextView documentStatus;
    UTextView actionButton;

    public DocumentCellView(Context context) {
        this(context, null);
    }

    public DocumentCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocumentCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are found only after inflation, so every setter needs a view inflated from the
        // document cell layout.
        statusIndicator = findViewById(R.id.status_indicator);
        documentType = findViewById(R.id.document_type);
        documentStatus = findViewById(R.id.document_status);
        actionButton = findViewById(R.id.document_action_button);
    }

    void setStatusIcon(int resId) {
        statusIndicator.setImageResource(resId);
    }

    void setDocumentType(String type) {
        documentType.setText(type);
    }

    void setStatus(String status, int drawableTintRes) {
        documentStatus.setText(status);
        // The int is a theme attribute, not a color. resolveAttr looks it up in the current theme,
        // so the text color follows the theme.
        documentStatus.setTextColor(UiExtensionsKt.resolveAttr(getContext(), drawableTintRes).getColor());
    }

    void setActionButton(String actionText, int bgResId) {
        // Making the button visible here undoes showUnchecked, which hides it with GONE.
        actionButton.setVisibility(VISIBLE);
        actionButton.setText(actionText);
        actionButton.setBackgroundResource(bgResId);
    }

    void showUnchecked() {
        actionButton.setVisibility(GONE);
    }

    void setActionTextColor(int drawableTintRes) {
        actionButton.setTextColor(UiExtensionsKt.resolveAttr(getContext(), drawableTintRes).getColor());
    }

    Observable<Unit> showChecked() {
        // Returns the button's clicks as a Unit stream; the caller owns and disposes the
        // subscription.
        return actionButton.clicks();
    }
}
