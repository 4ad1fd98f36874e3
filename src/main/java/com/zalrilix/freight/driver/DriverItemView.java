/*
 * A row view for one driver, showing a name, an avatar with a status pill, a location, a second
 * field, and a checkmark that replaces the avatar when the row is selected. It can be filled
 * either from a DriverViewModel through bind, or piece by piece through the package-private
 * setters that DriverSummaryFactory uses. All children are looked up in onFinishInflate, so every
 * setter requires the view to have been inflated from its layout first.
 */
package com.zalrilix.freight.driver;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.freight.driver.model.DriverViewModel;
import com.zalrilix.freight_ui.field_cell.FieldView;
import com.zalrilix.freight_ui.profile.ProfileAvatarView;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

public class DriverItemView extends ULinearLayout {

  UImageView checkmark;
  FieldView locationField;
  FieldView loadsField;
  UTextView nameText;
  ProfileAvatarView avatar;

  public DriverItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public DriverItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DriverItemView(Context context) {
    this(context, null);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    checkmark = (UImageView) findViewById(com.zalrilix.presidio.freight.R.id.checkmark);
    locationField = (FieldView) findViewById(com.zalrilix.presidio.freight.R.id.field1);
    loadsField = (FieldView) findViewById(com.zalrilix.presidio.freight.R.id.field2);
    nameText = (UTextView) findViewById(com.zalrilix.presidio.freight.R.id.name);
    avatar = (ProfileAvatarView) findViewById(com.zalrilix.presidio.freight.R.id.profile_container);

    // Avatar background is given full transparency. The pill is colored to depict driver's status.
    // The strike on the avatar image is colored to match the pill.
    avatar.setPillColors(Color.TRANSPARENT,
        UiExtensionsKt.resolveAttr(getContext(), com.zalrilix.presidio.freight.R.attr.bgTransparent).getColor());
  }

  /**
   * The enabled state comes from isClickable, but the clickable flag itself is not changed here.
   */
  @Deprecated
  public void bind(DriverViewModel viewModel, DriverItemMode mode) {
    locationField.setSubTitle(viewModel.location());
    nameText.setText(viewModel.name());
    avatar.setPillText(viewModel.pillText());
    avatar.setPillColor(viewModel.iconColor());
    avatar.setName(viewModel.initials());
    avatar.setAvatarStrokeColor(viewModel.iconColor());

    setSelected(viewModel.isSelected());
    setEnabled(viewModel.isClickable());

    int titleResId;
    String subTitle;
    // Any mode other than LIST, which means OFFER_JOB, shows deadhead text instead of booked
    // loads.
    if (mode == DriverItemMode.LIST) {
      titleResId = com.zalrilix.presidio.freight.R.string.uf_booked_loads;
      subTitle = viewModel.loads();
    } else {
      titleResId = com.zalrilix.presidio.freight.R.string.uf_deadhead;
      subTitle = viewModel.deadheadText();
    }

    // An empty subtitle hides the whole second field with GONE, so it takes no space in the row.
    if (!util.StringUtils.isEmpty(subTitle)) {
      loadsField.setTitle(getContext().getString(titleResId));
      loadsField.setVisibility(View.VISIBLE);
      loadsField.setSubTitle(subTitle);
    } else {
      loadsField.setVisibility(View.GONE);
    }
  }

  @Override
  public void setSelected(boolean selected) {
    // INVISIBLE rather than GONE keeps the hidden view's space, so the row layout does not shift
    // when selection toggles; the activated state is set to match the selection.
    checkmark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    avatar.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
    setActivated(selected);
  }

  @Override
  public void setClickable(boolean clickable) {
    // Also sets enabled to the same value, so a non-clickable row is shown as disabled too.
    super.setClickable(clickable);
    setEnabled(clickable);
  }

  void setName(String name) {
    nameText.setText(name);
  }

  void setAvatar(String status, String initials, int iconColors) {
    avatar.setPillText(status);
    avatar.setName(initials);

    // iconColors is a theme attribute id; it is resolved to a color here and used for both the
    // pill and the avatar stroke.
    int iconColor = UiExtensionsKt.resolveAttr(getContext(), iconColors).getColor();
    avatar.setPillColor(iconColor);
    avatar.setAvatarStrokeColor(iconColor);
  }

  void setLocation(String title, String subTitle) {
    locationField.setTitleAndSubTitle(title, subTitle);
  }

  void setLoads(String title, String subTitle) {
    loadsField.setTitleAndSubTitle(title, subTitle);
  }
}
