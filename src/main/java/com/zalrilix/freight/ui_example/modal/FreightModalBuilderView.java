/*
 * Form for building a confirmation modal, with text inputs, option checkboxes and a radio group
 * for the content. The form layout is inflated in the constructor. Each click on the show button
 * reads the current form state into a ConfirmationModal.Builder. The click can also add an icon
 * and grid content rows built from mock freight data. It then builds the modal, points the modal's
 * primary, secondary and sheet-event streams at toast callbacks, and shows it. The subscriptions
 * for the most recently shown modal live in the shared disposables container, which each click
 * refills.
 */
package com.zalrilix.freight.ui_example.modal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import freight.mock.MockFreightData;

import app.fields.InfoFieldsCardHelper;

import ui.grid.GridAdapter;

import kotlin.Unit;

import bsm.b_2;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal;
import com.zalrilix.freight_ui.progress.CountdownProgressItem;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UCheckBox;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextInputEditText;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.toast.Toaster;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.e_2;

import com.zalrilix.presidio.freight.R;

import app.analytics4.EventSchema;

public class FreightModalBuilderView extends ULinearLayout {

  private UTextInputEditText titleInput;
  private UTextInputEditText messageInput;
  private UTextInputEditText primaryButtonInput;
  private UTextInputEditText secondaryButtonInput;
  private UCheckBox autoDismissCheckBox;
  private UCheckBox fullScreenCheckBox;
  private UCheckBox titleIconCheckBox;
  private UCheckBox scrimCheckBox;
  private UCheckBox persistentCheckBox;
  private UCheckBox verticalButtonCheckBox;
  private RadioGroup itemsRadioGroup;
  /**
   * Lives for the whole view and is reused on every show click, so at any time it holds only the
   * subscriptions made for the newest modal.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  public FreightModalBuilderView(Context context) {
    this(context, null);
  }

  public FreightModalBuilderView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Every constructor chains here, so the form is inflated and bound during construction rather
   * than in onFinishInflate.
   */
  public FreightModalBuilderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  /**
   * View.inflate with a non-null root attaches the layout to this view and returns the root, so
   * content is this view and each lookup searches its new children.
   */
  private void initViews() {
    // Vertical orientation stacks the inflated form fields one below another.
    setOrientation(VERTICAL);
    View content = inflate(getContext(), R.layout.freight_modal_builder_content, this);
    titleInput = content.findViewById(R.id.tie_title);
    messageInput = content.findViewById(R.id.tie_message);
    primaryButtonInput = content.findViewById(R.id.tie_primary_button);
    secondaryButtonInput = content.findViewById(R.id.tie_secondary_button);

    autoDismissCheckBox = content.findViewById(R.id.check_auto_dismiss);
    titleIconCheckBox = content.findViewById(R.id.check_title_icon);
    scrimCheckBox = content.findViewById(R.id.check_scrim);
    persistentCheckBox = content.findViewById(R.id.check_persistent);
    verticalButtonCheckBox = content.findViewById(R.id.check_vertical_button);
    fullScreenCheckBox = content.findViewById(R.id.full_screen);

    itemsRadioGroup = content.findViewById(R.id.group_view_items);
    UButton button = content.findViewById(R.id.button_show);
    // AutoDispose scopes the subscription to this view, and each emission rebuilds and shows a
    // fresh modal from the current form values.
    button.clicks().as(AutoDispose.autoDisposable(this))
        .subscribe(ignored -> onShowClicked(content, ignored));
  }

  /**
   * Hides the keyboard first so it does not cover the modal, then maps each form control onto one
   * builder setting.
   */
  private void onShowClicked(View view, Unit ignored) throws Exception {
    UiExtensionsKt.hideKeyboard(this);
    // addExtras matches the EventSchema shape. The same schema is passed to both buttons, and
    // their events are told apart only by the id strings given with it.
    EventSchema schema = FreightModalBuilderView::addExtras;
    // The vertical-button checkbox chooses the secondary button orientation. The scrim checkbox
    // drives setCancelable and the full-screen checkbox drives setFullScreen.
    ConfirmationModal.Builder builder = new ConfirmationModal.Builder(view.getContext())
        .setItemText(titleInput.getText())
        .setContentText(messageInput.getText())
        .setPrimaryButtonText(primaryButtonInput.getText())
        .setPrimaryAnalytics("12300", schema)
        .setSecondaryButton(secondaryButtonInput.getText(),
            verticalButtonCheckBox.isChecked() ? ButtonOrientation.VERTICAL
                : ButtonOrientation.HORIZONTAL)
        .setSecondaryAnalytics("12301", schema)
        .setDismissOnClick(autoDismissCheckBox.isChecked())
        .setCancelable(scrimCheckBox.isChecked())
        .setPersistent(persistentCheckBox.isChecked())
        .setFullScreen(fullScreenCheckBox.isChecked());

    // The icon is only set when the box is checked; otherwise the builder keeps whatever default
    // it has.
    if (titleIconCheckBox.isChecked()) {
      builder.setItemIcon(R.drawable.ic_checkmark);
    }

    // The basic option adds the reefer card rows plus one countdown row. The long option adds the
    // reefer rows twice plus the trailer rows. Any other checked id, including -1 when nothing is
    // checked, sets no content items.
    if (itemsRadioGroup.getCheckedRadioButtonId() == R.id.view_items_basic) {
      List<GridAdapter.GridItem> itemViewers = new ArrayList<>();
      itemViewers.addAll(InfoFieldsCardHelper.buildBinders(MockFreightData.reeferCard));
      // The countdown row is given 10 as its starting count, a 1-second step, a progress-bar
      // layout and getDeclineTimeText to turn the remaining count into a label.
      itemViewers.add(new CountdownProgressItem(10L, e_2.a().a(10L, b_2.SECONDS),
          1L, TimeUnit.SECONDS, R.layout.default_title_progress_bar,
          FreightModalBuilderView.this::getDeclineTimeText));
      builder.setContentItems(itemViewers);
    } else if (itemsRadioGroup.getCheckedRadioButtonId() == R.id.view_items_long) {
      List<GridAdapter.GridItem> infoTile =
          InfoFieldsCardHelper.buildBinders(MockFreightData.reeferCard);
      List<GridAdapter.GridItem> itemViewers = new ArrayList<>();
      itemViewers.addAll(infoTile);
      // Adding the same reefer binders a second time doubles those rows, which gives the long
      // option its length.
      itemViewers.addAll(infoTile);
      itemViewers.addAll(InfoFieldsCardHelper.buildBinders(MockFreightData.trailerCard));
      builder.setContentItems(itemViewers);
    }
    ConfirmationModal modal = builder.build();
    // Drops the subscriptions to the previously shown modal.
    disposables.a();
    // The new subscriptions are added only after the container is emptied, so the previous modal's
    // callbacks no longer fire.
    disposables.a(modal.primaryClicks().subscribe(this::onPrimaryClicked));
    disposables.a(modal.secondaryClicks().subscribe(this::onSecondaryClicked));
    disposables.a(modal.sheetEvents().subscribe(this::onDismissed));
    // Shown last, after all three streams are subscribed.
    modal.show();
  }

  // Adds sample metadata to the analytics event.
  private static void addExtras(@NonNull String eventName, @NonNull Map<String, Object> extras) {
    // Keys are prefixed with the event name. For an event named "tap", the map gains "tapfoo" →
    // "bar" and "taploadId" → "123".
    extras.put(eventName + "foo", "bar");
    extras.put(eventName + "loadId", "123");
  }

  private String getDeclineTimeText(Integer remaining) {
    // getQuantityString uses remaining both to choose the plural form and as the format argument;
    // in English, 1 selects the singular entry and 10 the plural one. The Integer is unboxed, so
    // it must not be null.
    return getResources().getQuantityString(R.plurals.time_to_decline, remaining, remaining);
  }

  private void onPrimaryClicked(Unit ignored) throws Exception {
    showToast("Primary Button Clicked");
  }

  private void onSecondaryClicked(Unit ignored) throws Exception {
    showToast("Secondary Button Clicked");
  }

  private void onDismissed(Unit ignored) throws Exception {
    showToast("Dialog dismissed");
  }

  /**
   * Shared by the primary, secondary and dismiss callbacks of every modal this view shows.
   */
  private void showToast(String messageText) {
    Toaster.b(getContext(), messageText, 1);
  }
}
