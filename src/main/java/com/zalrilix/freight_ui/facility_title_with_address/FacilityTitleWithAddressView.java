/*
 * Constraint layout for a facility header: the name, the first location line, a clickable address
 * pin, and a load configuration block made of a load-type badge plus dwell and lead info texts.
 * Child views are looked up in onFinishInflate, so every setter needs inflation to have finished.
 * The badge, dwell and lead setters each show or hide their own child and then recompute whether
 * the surrounding block is visible. The block is shown when the badge reports content or either
 * info text is visible, and hidden otherwise.
 */
package com.zalrilix.freight_ui.facility_title_with_address;

import android.content.Context;
import android.util.AttributeSet;

import monitoring.ErrorCode;

import kotlin.Unit;

import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.badge.BaseBadge;
import com.zalrilix.ui.core.text.BaseTextView;

import io.reactivex.Observable;

import java.util.List;

import com.zalrilix.presidio.freight.R;
public class FacilityTitleWithAddressView extends UConstraintLayout {

    private UImageView addressPinpoint;

    UTextView businessNameView;

    private BaseTextView dwellInfoText;

    private BaseTextView leadInfoText;

    private ULinearLayout loadConfigurationContent;

    private BaseBadge loadTypeAnnotation;

    UTextView locationTextView;

    public FacilityTitleWithAddressView(Context context) {
        this(context, null);
    }

    public FacilityTitleWithAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacilityTitleWithAddressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // The fields stay null until this runs, and each cast assumes the layout gives its ID that
        // view type.
        super.onFinishInflate();
        businessNameView = (UTextView) findViewById(R.id.business_name);
        locationTextView = (UTextView) findViewById(R.id.location_text);
        addressPinpoint = (UImageView) findViewById(R.id.address_pinpoint);
        loadTypeAnnotation = (BaseBadge) findViewById(R.id.load_type_annotation);
        loadConfigurationContent = (ULinearLayout) findViewById(R.id.load_configuration_content);
        dwellInfoText = (BaseTextView) findViewById(R.id.dwell_info_text);
        leadInfoText = (BaseTextView) findViewById(R.id.lead_info_text);
    }

    /**
     * Only the first line is displayed. An empty list hides the location text, and a non-empty
     * one shows it again. The list must be non-null, because its size is read.
     */
    public void setTitleAndLocations(String businessName, List<String> locationTextLines) {
        businessNameView.setText(businessName);
        // An empty list hides the row, and a non-empty list sets the first line and makes the row
        // visible again, so a reused view recovers from an earlier empty bind.
        if (locationTextLines.size() > 0) {
            locationTextView.setText(locationTextLines.get(0));
            locationTextView.setVisibility(VISIBLE);
        } else {
            locationTextView.setVisibility(GONE);
        }
    }

    public void setLoadTypeBadge(BadgeViewModel annotation) {
        if (annotation != null) {
            loadTypeAnnotation.bind(annotation);
            loadTypeAnnotation.setVisibility(VISIBLE);
        } else {
            loadTypeAnnotation.setVisibility(GONE);
        }

        // The block is recomputed after each of the three setters because they are called one at a
        // time. For example, after setLoadTypeBadge(null), while dwell and lead are still visible
        // from an earlier bind, the block stays visible until those texts are hidden as well.
        updateLoadConfigurationVisibility();
    }

    /**
     * Returns the pin's click stream directly, and the item subscribes to it again on each bind.
     */
    public Observable<Unit> addressClicks() {
        return addressPinpoint.clicks();
    }

    public void setDwellTime(RichText dwellText) {
        setInfoText(dwellInfoText, dwellText,
                TextInfoType.FACILITY_TITLE_WITH_ADDRESS_DWELL_TIME_INFO_TEXT);

        updateLoadConfigurationVisibility();
    }

    public void setLeadTime(RichText leadText) {
        setInfoText(leadInfoText, leadText,
                TextInfoType.FACILITY_TITLE_WITH_ADDRESS_LEAD_TIME_INFO_TEXT);

        updateLoadConfigurationVisibility();
    }

    private void updateLoadConfigurationVisibility() {
        boolean hasContent = hasLoadConfigurationContent();
        loadConfigurationContent
                .setVisibility(hasContent ? VISIBLE : GONE);
    }

    /**
     * The badge is judged by its content, but the two texts are judged by the visibility that
     * setInfoText gives them.
     */
    private boolean hasLoadConfigurationContent() {
        return loadTypeAnnotation.hasBadgeContent() || dwellInfoText.isVisible() || leadInfoText
                .isVisible();
    }

    /**
     * A non-null text is bound with the given ErrorCode and shown. A null text hides the view but
     * leaves its old text in place.
     */
    private static void setInfoText(BaseTextView view, RichText text, ErrorCode infoType) {
        if (text != null) {
            view.bindRichText(text, infoType, null);
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Gives the dwell binding and the lead binding separate ErrorCode values.
     */
    private enum TextInfoType implements ErrorCode {
        FACILITY_TITLE_WITH_ADDRESS_DWELL_TIME_INFO_TEXT,
        FACILITY_TITLE_WITH_ADDRESS_LEAD_TIME_INFO_TEXT,
    }
}
