/*
 * Shows three distance toggles, local, short and long, stacked vertically, and keeps at least one
 * of them checked. Each toggle's clicks and showUnchecked streams are observed on the main thread
 * and routed through updateToggles. Clicks may flip the toggle, while showUnchecked events only
 * restore a check when no toggle or just the protected one would be left. Whenever a toggle is
 * forced back to checked, a Unit is pushed into selectionSubject.
 */
package com.zalrilix.freight_ui.filter;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.freight_ui.switch_toggle.IconSwitchToggleView;
import com.zalrilix.ui.core.ULinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;



import strings.StringResolver;

public class DistanceFilterView extends ULinearLayout {
  private IconSwitchToggleView localToggle;
  private IconSwitchToggleView shortToggle;
  private IconSwitchToggleView longToggle;

  /**
   * The checked-toggle count at which the given toggle is treated as the last one standing; with
   * 1, only a sole checked toggle is protected.
   */
  private int selectedCount = 1;

  private PublishRelay<Unit> selectionSubject = PublishRelay.create();

  public DistanceFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context, attrs);
  }

  /**
   * Takes ready-made toggles instead of inflating the layout, so the icons and labels from
   * setupToggles are never set; only the event wiring runs.
   */
  DistanceFilterView(
      Context context,
      IconSwitchToggleView localToggle,
      IconSwitchToggleView shortToggle,
      IconSwitchToggleView longToggle) {
    super(context);

    this.localToggle = localToggle;
    this.shortToggle = shortToggle;
    this.longToggle = longToggle;

    bindEvents();
  }

  public DistanceFilterView(Context context) {
    this(context, null);
  }

  public DistanceFilterView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initViews(Context context, AttributeSet attrs) {
    setOrientation(VERTICAL);

    inflate(context, R.layout.uf_distance_filter_content, this);

    localToggle = findViewById(R.id.distance_local);
    shortToggle = findViewById(R.id.distance_short);
    longToggle = findViewById(R.id.distance_long);

    setupToggles();

    bindEvents();
  }

  private void setupToggles() {
    localToggle.setIcon(R.drawable.ic_chevron_right_filled);
    shortToggle.setIcon(R.drawable.ic_chevron_right_two_filled);
    longToggle.setIcon(R.drawable.ic_chevron_right_three_filled);

    localToggle.setPrimaryText((getResources().getString(R.string.uf_local)));
    shortToggle.setPrimaryText((getResources().getString(R.string.uf_short)));
    longToggle.setPrimaryText((getResources().getString(R.string.uf_long)));

    setRangeLabels(
        R.string.uf_local_range,
        R.string.uf_short_range,
        R.string.uf_long_range);
  }

  /**
   * Takes string resource ids and resolves each one through StringResolver with no format
   * arguments. The results replace the secondary texts that setupToggles sets by default.
   */
  public void setRangeLabels(
      int localRangelabel,
      int shortRangeLabel,
      int longRangeLabel) {
    localToggle.setSecondaryText(StringResolver.getString(getContext(), null, localRangelabel, new Object[0]));
    shortToggle.setSecondaryText(StringResolver.getString(getContext(), null, shortRangeLabel, new Object[0]));
    longToggle.setSecondaryText(StringResolver.getString(getContext(), null, longRangeLabel, new Object[0]));
  }

  private void bindEvents() {
    // Observing on the main thread keeps the setChecked calls made in updateToggles on the UI
    // thread.
    localToggle.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLocalClicked);
    shortToggle.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onShortClicked);
    longToggle.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLongClicked);
    localToggle.showUnchecked().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLocalChanged);
    shortToggle.showUnchecked().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onShortChanged);
    longToggle.showUnchecked().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLongChanged);
  }

  private void onLocalClicked(Unit signal) throws Exception {
    updateToggles(localToggle, false);
  }

  private void onShortClicked(Unit signal) throws Exception {
    updateToggles(shortToggle, false);
  }

  private void onLongClicked(Unit signal) throws Exception {
    updateToggles(longToggle, false);
  }

  private void onLocalChanged(Unit signal) throws Exception {
    updateToggles(localToggle, true);
  }

  private void onShortChanged(Unit signal) throws Exception {
    updateToggles(shortToggle, true);
  }

  private void onLongChanged(Unit signal) throws Exception {
    updateToggles(longToggle, true);
  }

  // Keeps at least one toggle checked. If no toggle is checked, or the given toggle is the only
  // checked one, it is checked again and a selection event is emitted. Otherwise a click flips
  // the given toggle, while a change event leaves it as it is.
  private void updateToggles(IconSwitchToggleView toggle, boolean triggeredFromUserSelection) {
    // Example: with only local checked, checkedCount is 1, so a click on local matches
    // selectedCount while local is checked, and local stays checked and emits. With local and
    // short checked, the count is 2, so a click on local flips it off.
    final int checkedCount =
        0
            + (localToggle.showChecked() ? 1 : 0)
            + (shortToggle.showChecked() ? 1 : 0)
            + (longToggle.showChecked() ? 1 : 0);
    if ((checkedCount == selectedCount && toggle.showChecked()) || checkedCount == 0) {
      toggle.setChecked(true);
      selectionSubject.accept(Unit.INSTANCE);
    } else if (!triggeredFromUserSelection) {
      // Change events never take this branch, so they never flip a toggle on their own.
      toggle.setChecked(!toggle.showChecked());
    }
  }
}
