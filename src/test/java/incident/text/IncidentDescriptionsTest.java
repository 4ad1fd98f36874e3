package incident.text;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.uber.xplorer.model.IncidentType;
import com.zalrilix.presidio.freight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A reroute alert names the incident it avoids: alternate-line traffic reads as a lane closure,
 * and types without a text read as nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IncidentDescriptionsTest {

  @Test
  public void describesIncidentsItAvoids() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals(context.getString(R.string.avoids_accident),
        IncidentDescriptionsKt.getIncidentDescription(IncidentType.ACCIDENT, context));
    assertEquals(context.getString(R.string.avoids_lane_closure),
        IncidentDescriptionsKt.getIncidentDescription(IncidentType.SINGLE_ALTERNATE_LINE_TRAFFIC, context));
    assertEquals("", IncidentDescriptionsKt.getIncidentDescription(IncidentType.TRAFFIC, context));
  }
}
