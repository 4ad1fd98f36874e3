/*
 * A layout that carries out the picker's PickerView calls. After inflation it finds an icon and
 * two text views, writes the type, location and icon into them, and reads the location text back.
 */
package com.uber.search_common.location;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

@Deprecated
public class LocationPickerView extends UConstraintLayout implements LocationPickerInteractor.PickerView {

  private UImageView icon;
  private UTextView location;
  private UTextView type;

  public LocationPickerView(Context context) {
    // Chains down with null attributes and a default style of 0.
    this(context, null);
  }

  public LocationPickerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LocationPickerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    icon = (UImageView) findViewById(R.id.icon);
    location = (UTextView) findViewById(R.id.location);
    type = (UTextView) findViewById(R.id.type);
  }

  @Override
  public void setType(String typeString) {
    type.setText(typeString);
  }

  @Override
  public void setLocation(String locationString) {
    location.setText(locationString);
  }

  @Override
  public void setIcon(int resId) {
    icon.setImageResource(resId);
  }

  @Override
  public String getLocationText() {
    // toString turns the possibly styled CharSequence into a plain String.
    return location.getText().toString();
  }
}
