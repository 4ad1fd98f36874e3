package app.fields;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.freight_ui.field_cell.FieldView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;

/**
 * A InfoField field view binder that binds title and subtitle relays and applies them on its
 * {@link FieldView}.
 */
public class AppointmentInfoFieldBinder extends InfoFieldBinder {

  /**
   * These relays live on the binder, not the view. Each bindView subscribes the current view for
   * the length of its scope.
   */
  private final PublishRelay<String> titleRelay = PublishRelay.create();
  private final PublishRelay<Optional<String>> subtitleRelay = PublishRelay.create();

  /**
   * @see InfoFieldBinder#InfoFieldBinder(String, String)
   */
  public AppointmentInfoFieldBinder(String title, String subtitle) {
    super(title, subtitle);
  }

  @Override
  public FieldView createView(ViewGroup parent) {
    return (FieldView) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.appointment_info_field, parent, false);
  }

  @Override
  public void bindView(FieldView view, ViewHolderScope scope) {
    // The initial title and subtitle are applied before the relay subscriptions, so relay values
    // overwrite them.
    super.bindView(view, scope);

    // setTitle and setSubtitle may be called off the main thread. observeOn moves the view changes
    // onto it.
    titleRelay.observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(scope))
        .subscribe(title -> applyTitle(view, title));

    subtitleRelay.observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(scope))
        .subscribe(subtitle -> applySubtitle(view, subtitle));
  }

  /**
   * Takes one column, overriding InfoFieldBinder's two.
   */
  @Override
  public int getSpanCount() {
    return 1;
  }

  private static void applyTitle(FieldView view, String title) {
    view.setTitle(title);
  }

  private static void applySubtitle(FieldView view, Optional<String> optionalSubtitle) {
    view.setSubTitle(optionalSubtitle.isPresent() ? optionalSubtitle.get() : null);
  }

  /**
   * Updates the {@link FieldView} title text.
   */
  public void setTitle(String title) {
    titleRelay.accept(title);
  }

  /**
   * Updates the {@link FieldView} subtitle text; an absent subtitle is applied as {@code null}.
   */
  public void setSubtitle(Optional<String> subtitle) {
    subtitleRelay.accept(subtitle);
  }
}
