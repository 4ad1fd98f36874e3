package app.listitem2;

import android.view.ContextThemeWrapper;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.list.PlatformListItemView;

import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Taps on a bound row reach the plugin's observers, also when they observe before the bind. */
@RunWith(RobolectricTestRunner.class)
public class ListItemPluginTest {

  @Test
  public void rowAndThumbnailTapsOfABoundViewAreForwarded() {
    ListItemPlugin plugin = new ListItemPlugin() {};
    PlatformListItemView view = new PlatformListItemView(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign));
    TestObserver<Unit> clicks = plugin.observeClicks().test();
    TestObserver<Unit> thumbnailTaps = plugin.observeThumbnailTaps().test();

    plugin.bindView(view, () -> Completable.never());
    view.performClick();
    // The leading image is the row's first child.
    view.getChildAt(0).performClick();

    clicks.assertValueCount(1);
    thumbnailTaps.assertValueCount(1);
  }
}
