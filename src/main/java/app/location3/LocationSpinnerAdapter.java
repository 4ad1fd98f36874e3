/*
 * Feeds a spinner a list of locations and shows each location's name in Android's stock spinner
 * item and dropdown layouts. setLocations replaces the list and triggers a redraw. Until a list is
 * set, the count is zero and lookups fall back to a placeholder location.
 */
package app.location3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uber.mobilestudio.location.DisplayMessagingListener;
import adapter.BaseSpinnerAdapter;

import java.util.List;

/** Spinner data source for Locations */
public class LocationSpinnerAdapter extends BaseSpinnerAdapter {
  /**
   * Placeholder that getLocation returns when no list has been set; it sits at latitude and
   * longitude zero.
   */
  public static final DisplayMessagingListener DEFAULT_LOCATION =
      DisplayMessagingListener.builder()
          .setName("ERROR")
          .setLatitude(0.0)
          .setLongitude(0.0)
          .build();

  private List<DisplayMessagingListener> locations;

  public void setLocations(List<DisplayMessagingListener> locations) {
    this.locations = locations;
    notifyDataSetChanged();
  }

  @Override
  protected void bindView(Object item, int position, View view) {
    bindLocationView((DisplayMessagingListener) item, position, view);
  }

  @Override
  public Object getItem(int position) {
    return getLocation(position);
  }

  public LocationSpinnerAdapter(Context context) {
    super(context);
  }

  @Override
  public int getCount() {
    // A null list counts as empty, so the spinner shows no rows before setLocations is called.
    return locations != null ? locations.size() : 0;
  }

  public DisplayMessagingListener getLocation(int position) {
    // With no list, every position yields DEFAULT_LOCATION; with a list, a position out of range
    // throws from List.get.
    return locations != null ? locations.get(position) : DEFAULT_LOCATION;
  }

  @Override
  protected View createView(LayoutInflater inflater, int position, ViewGroup parent) {
    return inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
  }

  protected void bindLocationView(DisplayMessagingListener location, int position, View view) {
    TextView textView = view.findViewById(android.R.id.text1);
    textView.setText(location.getName());
  }

  @Override
  public View createDropdownView(LayoutInflater inflater, int position, ViewGroup parent) {
    return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
  }

  @Override
  public long getItemId(int position) {
    // The row position serves as the item id.
    return position;
  }
}
