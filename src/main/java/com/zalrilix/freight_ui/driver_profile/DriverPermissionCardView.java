/*
 * Card view for the driver-permission row, inflated from the permission layout. onFinishInflate
 * looks up the child views that setPermission and setEditable write to, so neither method may run
 * before inflation finishes. setPermission fills the summary subtitle and installs a banner with a
 * light-warning background and a fixed edit-disabled message. setEditable switches between showing
 * the edit label and showing that banner.
 */
package com.zalrilix.freight_ui.driver_profile;

import android.content.Context;
import android.util.AttributeSet;

import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import com.uber.model.core.generated.types.common.ui.SemanticFont;
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle;
import com.uber.model.core.generated.types.common.ui.SemanticTextColor;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.RichTextElement;
import com.uber.model.core.generated.types.common.ui_component.RichTextElementUnionType;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import com.uber.model.core.generated.types.common.ui_component.TextElement;
import com.zalrilix.freight_ui.field_cell.FieldView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.banner.BaseBanner;

import com.google.common.collect.ImmutableList;

import com.zalrilix.presidio.freight.R;
import strings.StringResolver;

public class DriverPermissionCardView extends UConstraintLayout {

    /**
     * Child looked up by id. Its clickability is what setEditable toggles.
     */
    DriverPermissionCardView permissionView;
    FieldView permissionField;
    UTextView permissionEditText;
    BaseBanner editBanner;

    public DriverPermissionCardView(Context context) {
        this(context, null);
    }

    public DriverPermissionCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DriverPermissionCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        permissionView = findViewById(R.id.driver_permission_view);
        permissionField = findViewById(R.id.driver_permission);
        permissionEditText = findViewById(R.id.driver_permission_edit);
        editBanner = findViewById(R.id.permission_edit_banner);
    }

    /**
     * The edit label and the banner are mutually exclusive. True makes the row clickable, shows
     * the edit text and hides the banner; false does the reverse.
     */
    protected void setEditable(boolean editable) {
        permissionView.setClickable(editable);
        permissionEditText.setVisibility(editable ? VISIBLE : GONE);
        editBanner.setVisibility(editable ? GONE : VISIBLE);
    }

    public void setPermission(String subTitle) {
        permissionField.setSubTitle(subTitle);
        // The banner model is rebuilt on every call, but its visibility stays whatever setEditable
        // last set.
        editBanner.setViewModel(showUnchecked());
    }

    /**
     * Builds a one-element rich text holding the edit-disabled string in the default paragraph
     * font and the primary content colour.
     */
    private RichText showChecked() {
        return RichText.builder()
                .richTextElements(ImmutableList.of(RichTextElement.builder()
                        .type(RichTextElementUnionType.TEXT)
                        .text(
                                TextElement.builder()
                                        .text(
                                                StyledText.builder()
                                                        .text(StringResolver.getString(getContext(), null, R.string.driver_permission_settings_edit_disabled, new Object[0]))
                                                        .font(SemanticFont.builder()
                                                                .style(SemanticFontStyle.PARAGRAPH_DEFAULT)
                                                                .build())
                                                        .color(SemanticTextColor.CONTENT_PRIMARY)
                                                        .build()
                                        ).build()).build()))
                .build();
    }

    /**
     * Wraps the rich text from showChecked in a banner model with a light-warning background
     * colour.
     */
    private BannerViewModel showUnchecked() {
        return BannerViewModel.builder()
                .bannerColor(SemanticColor.builder()
                        .backgroundColor(SemanticBackgroundColor.BACKGROUND_LIGHT_WARNING)
                        .build())
                .message(showChecked())
                .build();
    }

}
