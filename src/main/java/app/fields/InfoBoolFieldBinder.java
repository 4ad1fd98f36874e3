/*
 * A grid item that shows a title, an optional subtitle and a Boolean value in the info bool field
 * layout, taking two grid spans.
 */
package app.fields;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import com.zalrilix.freight_ui.field_cell.InfoBoolFieldView;

import com.zalrilix.presidio.freight.R;
import ui.grid.SpanSizedItem;

/**
 * An InfoBoolField field view binder that binds {@link String} as title and {@link Boolean} value.
 */
public class InfoBoolFieldBinder implements SpanSizedItem<InfoBoolFieldView> {

  private final String title;
  private final Boolean value;
  private final String subtitle;

  /**
   * The constructor takes value before subtitle, but bindView passes them to the view as title,
   * subtitle, value, so argument order matters.
   */
  public InfoBoolFieldBinder(String title, Boolean value, String subtitle) {
    this.title = title;
    this.value = value;
    this.subtitle = subtitle;
  }

  @Override
  public InfoBoolFieldView createView(ViewGroup parent) {
    return (InfoBoolFieldView) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.info_bool_field, parent, false);
  }

  @Override
  public void bindView(InfoBoolFieldView view, ViewHolderScope scope) {
    // All three values are applied in one call on each bind. The values are fixed, so rebinding a
    // recycled view always restores the same content.
    view.setTitleSubTitleAndValue(title, subtitle, value);
  }

  @Override
  public int getSpanCount() {
    return 2;
  }
}
