/*
 * Shows the title and subtitle of an AppointmentInfoFieldBinder, including its relay-driven
 * updates, in the dedicated lane header layout instead of the appointment info field layout.
 */
package app.fields;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.freight_ui.field_cell.FieldView;

import com.zalrilix.presidio.freight.R;

public class DedicatedLaneHeaderBinder extends AppointmentInfoFieldBinder {

  public DedicatedLaneHeaderBinder(String title, String subtitle) {
    super(title, subtitle);
  }

  @Override
  public FieldView createView(ViewGroup parent) {
    return (FieldView) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.dedicated_lane_header, parent, false);
  }
}
