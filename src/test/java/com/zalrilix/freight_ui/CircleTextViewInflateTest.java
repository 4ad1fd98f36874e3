package com.zalrilix.freight_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.UTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * CircleTextView inflates the app's uf_circle_text_view_content layout into itself and binds the
 * UTextView it holds; text set on the view must reach that bound child.
 */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircleTextViewInflateTest {

  @Test
  public void inflatesItsLayoutAndBindsTheTextView() {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign);
    CircleTextView view = new CircleTextView(context);
    // The framework calls this once inflation from XML ends; here the view was built in code.
    view.onFinishInflate();

    View bound = view.findViewById(R.id.text);
    assertTrue(bound instanceof UTextView);
    view.setText("12");
    assertEquals("12", ((UTextView) bound).getText().toString());
    view.setTextColor(0xFF00FF00);
    assertEquals(0xFF00FF00, ((UTextView) bound).getCurrentTextColor());
  }
}
