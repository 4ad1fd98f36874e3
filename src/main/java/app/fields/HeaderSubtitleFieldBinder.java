package app.fields;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.freight_ui.field_cell.FieldView;

import com.zalrilix.presidio.freight.R;

/**
 * An InfoField field view binder that binds {@link String} as title and subtitle with visible
 * impression support.
 */
public class HeaderSubtitleFieldBinder extends InfoFieldBinder {

  /**
   * Null when built with the two-argument constructor. Clicks are then still observed, but
   * notifyImpression does nothing.
   */
  private VisibleImpressionListener listener = null;

  /**
   * @see InfoFieldBinder#InfoFieldBinder(String, String)
   */
  public HeaderSubtitleFieldBinder(String title, String subtitle) {
    super(title, subtitle);
  }

  public HeaderSubtitleFieldBinder(
      String title, String subtitle, VisibleImpressionListener listener) {
    super(title, subtitle);
    this.listener = listener;
  }

  @Override
  public FieldView createView(ViewGroup parent) {
    return (FieldView) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.header_subtitle_field, parent, false);
  }

  @Override
  public void bindView(FieldView view, ViewHolderScope scope) {
    // Title and subtitle are applied before click handling is added. The click subscription lasts
    // only as long as scope.
    super.bindView(view, scope);

    // Notify visible impression on click.
    view.clicks().as(AutoDispose.autoDisposable(scope)).subscribe(unused -> notifyImpression());
  }

  /**
   * Takes one column, where InfoFieldBinder takes two.
   */
  @Override
  public int getSpanCount() {
    return 1;
  }

  /**
   * Runs once per click while bound. A missing listener makes the click a no-op, not an error.
   */
  private void notifyImpression() {
    if (listener != null) {
      listener.onVisibleImpression();
    }
  }

  /**
   * Simple interface that can be implemented to get visible impression notification from an
   * HeaderSubtitleFieldBinder.
   */
  public interface VisibleImpressionListener {
    /**
     * Called when a visible impression for an HeaderSubtitleFieldBinder is generated.
     */
    void onVisibleImpression();
  }
}
