/*
 * Displays one waypoint's details as a row that extends the shared waypoint row, which supplies
 * the connector lines and icon. Child views are looked up once in onFinishInflate. Each setter
 * then fills one child and hides it when its input is null or empty. Four children sit inside a
 * load configuration section: the load type badge, the annotation container and the lead and dwell
 * texts. Each setter that touches one of them recomputes that section's visibility afterwards, so
 * the section is hidden whenever all four are hidden.
 */
package com.zalrilix.freight_ui.waypoint_details_row;

import android.content.Context;
import android.util.AttributeSet;

import app.markdown.BoldItalicParser;
import app.markdown.MarkupRenderer;

import util.StringUtils;
import com.uber.freightui.loadTypeAnnotation.LoadTypeAnnotationBinder;
import com.uber.freightui.loadTypeAnnotation.LoadTypeAnnotationView;
import com.uber.model.core.generated.freight.ufc.presentation.LoadTypeAnnotation;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.zalrilix.freight_ui.waypoint_row.WaypointRowBaseView;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.badge.BaseBadge;
import com.zalrilix.ui.core.text.BaseTextView;

import monitoring.ErrorCode;

import freight.accessibility.TextViewBinder;

import java.util.Iterator;

import com.google.common.collect.ImmutableList;

import com.zalrilix.presidio.freight.R;

public class WaypointDetailsRowView extends WaypointRowBaseView {
    private UImageView chevron;
    private UTextView reminder;
    private UPlainView distanceDivider;
    private UTextView taskType;
    private UTextView taskTypeSubheader;
    private UTextView date;
    private UTextView location;
    private UTextView rating;
    private UTextView distanceToNext;
    private UTextView facility;
    private UImageView starImage;
    private ULinearLayout noticeMessageContainer;
    private UImageView noticeMessageIcon;
    private UTextView noticeMessageText;
    private BaseBadge loadTypeAnnotationBadge;
    private ULinearLayout loadTypeAnnotationContainer;
    private BaseTextView leadInfoText;
    private BaseTextView dwellInfoText;
    private ULinearLayout loadConfigurationContent;

    /**
     * One key per info text, passed to bindRichText together with that field's rich text.
     */
    private enum InfoTextKey implements ErrorCode {
        WAYPOINT_DETAILS_DWELL_TIME_INFO_TEXT,
        WAYPOINT_DETAILS_LEAD_TIME_INFO_TEXT
    }

    public WaypointDetailsRowView(Context context) {
        this(context, null);
    }

    public WaypointDetailsRowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * All three constructors end here, and the child fields stay null until onFinishInflate runs.
     */
    public WaypointDetailsRowView(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every setter dereferences these fields, so setters can be used only after inflation has
        // finished.
        this.chevron = (UImageView) findViewById(R.id.chevron);
        this.taskType = (UTextView) findViewById(R.id.task_type);
        this.taskTypeSubheader = (UTextView) findViewById(R.id.task_type_sub_header);
        this.date = (UTextView) findViewById(R.id.date);
        this.location = (UTextView) findViewById(R.id.location);
        this.rating = (UTextView) findViewById(R.id.rating);
        this.distanceToNext = (UTextView) findViewById(R.id.distance_to_next);
        this.facility = (UTextView) findViewById(R.id.facility);
        this.starImage = (UImageView) findViewById(R.id.star_image);
        this.noticeMessageContainer = (ULinearLayout) findViewById(R.id.notice_message_container);
        this.noticeMessageIcon = (UImageView) findViewById(R.id.notice_message_icon);
        this.noticeMessageText = (UTextView) findViewById(R.id.notice_message_text);
        this.reminder = (UTextView) findViewById(R.id.reminder);
        this.distanceDivider = (UPlainView) findViewById(R.id.distance_divider);
        this.loadTypeAnnotationBadge = (BaseBadge) findViewById(R.id.load_type_annotation);
        this.loadTypeAnnotationContainer = (ULinearLayout) findViewById(R.id.load_type_annotation_linear_layout);
        this.dwellInfoText = (BaseTextView) findViewById(R.id.dwell_info_text);
        this.leadInfoText = (BaseTextView) findViewById(R.id.lead_info_text);
        this.loadConfigurationContent = (ULinearLayout) findViewById(R.id.load_configuration_content);
    }

    public void setTaskType(String type) {
        this.taskType.setText(type);
    }

    public void setTaskTypeSubheader(String subheader) {
        TextViewBinder.bindTextOrHide(this.taskTypeSubheader, subheader);
    }

    public void setDate(String date) {
        this.date.setText(date);
    }

    public void setLocation(String location) {
        this.location.setText(location);
    }

    public void setRating(String rating) {
        TextViewBinder.bindTextOrHide(this.rating, rating);
        int i;
        UImageView uImageView = this.starImage;
        // The star follows the rating text: a rating such as "4.8" shows both, and a null or empty
        // rating hides the star (GONE is 8, VISIBLE is 0).
        if (StringUtils.isEmpty(rating)) {
            i = 8;
        } else {
            i = 0;
        }
        uImageView.setVisibility(i);
    }

    /**
     * Also toggles clickability, so a row without the chevron does not take clicks.
     */
    public void setChevronVisible(boolean visible) {
        if (visible) {
            this.chevron.setVisibility(VISIBLE);
            setClickable(true);
            return;
        }
        this.chevron.setVisibility(GONE);
        setClickable(false);
    }

    public void setFacility(String facility) {
        this.facility.setText(facility);
    }

    public void setDistanceToNext(String text) {
        TextViewBinder.bindTextOrHide(this.distanceToNext, text);
        // The divider is hidden whenever the distance text is empty, and shown otherwise.
        this.distanceDivider.setVisibility(StringUtils.isEmpty(text) ? 8 : 0);
    }

    public void setNoticeMessage(int icon, String text, int backgroundAttrColor) {
        // Empty text hides the whole container and skips the icon and colour, which is why callers
        // can pass 0 for both.
        if (StringUtils.isEmpty(text)) {
            this.noticeMessageContainer.setVisibility(GONE);
            return;
        }
        this.noticeMessageContainer.setVisibility(VISIBLE);
        this.noticeMessageIcon.setImageResource(icon);
        this.noticeMessageText.setText(text);
        // backgroundAttrColor is a theme attribute id, resolved against the current context into a
        // colour.
        this.noticeMessageContainer.setBackgroundColor(UiExtensionsKt.resolveAttr(getContext(), backgroundAttrColor).getColor());
    }

    public void showUnchecked() {
        int bottomPadding = getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_3x);
        // Only the bottom padding changes, to three spacing units; the other three sides keep
        // their current values.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottomPadding);
    }

    public void setLoadTypeAnnotationBadge(BadgeViewModel badgeViewModel) {
        if (badgeViewModel != null) {
            this.loadTypeAnnotationBadge.bind(badgeViewModel);
            this.loadTypeAnnotationBadge.setVisibility(VISIBLE);
        } else {
            this.loadTypeAnnotationBadge.setVisibility(GONE);
        }
        // The badge's visibility is set first, so the recomputation sees its new state.
        updateLoadConfigurationVisibility();
    }

    void setReminder(String markdownText) {
        if (StringUtils.isEmpty(markdownText)) {
            this.reminder.setVisibility(GONE);
            return;
        }
        // A new renderer with a bold/italic parser is built on every call, and it turns the
        // markdown into styled text.
        MarkupRenderer markupRenderer = new MarkupRenderer();
        markupRenderer.addParser(new BoldItalicParser());
        this.reminder.setText(markupRenderer.render(markdownText));
        this.reminder.setVisibility(VISIBLE);
    }

    public void setDwellInfo(RichText richText) {
        bindInfoText(this.dwellInfoText, richText, InfoTextKey.WAYPOINT_DETAILS_DWELL_TIME_INFO_TEXT);
        updateLoadConfigurationVisibility();
    }

    public void setLeadInfo(RichText richText) {
        bindInfoText(this.leadInfoText, richText, InfoTextKey.WAYPOINT_DETAILS_LEAD_TIME_INFO_TEXT);
        updateLoadConfigurationVisibility();
    }

    // Shows the load configuration section only while one of its children is visible.
    private void updateLoadConfigurationVisibility() {
        if (hasLoadConfigurationContent()) {
            this.loadConfigurationContent.setVisibility(VISIBLE);
        } else {
            this.loadConfigurationContent.setVisibility(GONE);
        }
    }

    private boolean hasLoadConfigurationContent() {
        // True while any of the four children is shown. The badge and container are checked
        // through their own isVisible, and the two texts are compared against VISIBLE (0).
        return this.loadTypeAnnotationBadge.isVisible() || this.dwellInfoText.getVisibility() == 0 || this.leadInfoText.getVisibility() == 0 || this.loadTypeAnnotationContainer.isVisible();
    }

    private static void bindInfoText(BaseTextView baseTextView, RichText richText, ErrorCode errorCode) {
        // A null rich text hides the view; otherwise the text is bound with the given key and the
        // view is shown.
        if (richText != null) {
            baseTextView.bindRichText(richText, errorCode, null);
            baseTextView.setVisibility(VISIBLE);
            return;
        }
        baseTextView.setVisibility(GONE);
    }

    /**
     * Null hides the container. Any non-null list shows it, even an empty one, and the views
     * from the previous bind are replaced by one view per annotation.
     */
    public void setLoadTypeAnnotations(ImmutableList<LoadTypeAnnotation> list) {
        this.loadTypeAnnotationContainer.removeAllViews();
        if (list != null) {
            Iterator<LoadTypeAnnotation> it = list.iterator();
            while (it.hasNext()) {
                LoadTypeAnnotation loadTypeAnnotation = (LoadTypeAnnotation) it.next();
                // Each annotation gets its own binder, which creates a view parented to this row;
                // that view is then bound to the same annotation before being added.
                LoadTypeAnnotationView annotationView = new LoadTypeAnnotationBinder(loadTypeAnnotation).createView(this);
                annotationView.bind(loadTypeAnnotation);
                this.loadTypeAnnotationContainer.addView(annotationView);
            }
            this.loadTypeAnnotationContainer.setVisibility(VISIBLE);
        } else {
            this.loadTypeAnnotationContainer.setVisibility(GONE);
        }
        // Runs after the container's visibility is set, because the load configuration check reads
        // that visibility.
        updateLoadConfigurationVisibility();
    }
}
