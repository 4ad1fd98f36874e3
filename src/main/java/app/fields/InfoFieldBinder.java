/*
 * A grid item that shows a fixed title and subtitle in the info field layout, taking two grid
 * spans. Subclasses swap the layout or the span count and keep this bindView.
 */
package app.fields;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import com.zalrilix.freight_ui.field_cell.FieldView;

import com.zalrilix.presidio.freight.R;
import ui.grid.SpanSizedItem;

/**
 * An InfoField field view binder that binds {@link String} as title and subtitle.
 */
public class InfoFieldBinder implements SpanSizedItem<FieldView> {

  /**
   * These fields are protected so that subclasses can read the values this class binds.
   */
  protected final String title;
  protected final String subtitle;

  public InfoFieldBinder(String title, String subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public FieldView createView(ViewGroup parent) {
    return (FieldView) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.info_field, parent, false);
  }

  @Override
  public void bindView(FieldView view, ViewHolderScope scope) {
    view.setTitleAndSubTitle(title, subtitle);
  }

  @Override
  public int getSpanCount() {
    return 2;
  }
}
