/*
 * Runs a RibActivity subclass through Robolectric. createRouter builds a RootRouter over a
 * FrameLayout and keeps it in root, so the test can check attachment, the view's parent, back
 * handling and the resign count after destroy.
 */
package com.uber.rib.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The activity attaches its root screen on create and detaches it on destroy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RibActivityTest {

  static class RootInteractor extends Interactor<EmptyPresenter, RootRouter> {
    int resigned;

    RootInteractor() {
      super(new EmptyPresenter());
    }

    @Override
    protected void willResignActive() {
      // Counts calls without calling super.
      resigned++;
    }

    @Override
    public boolean handleBackPress() {
      // Returning true claims the back press, which is why the activity is expected not to finish.
      return true;
    }
  }

  static class RootRouter extends ViewRouter<FrameLayout, RootInteractor> {
    RootRouter(FrameLayout view, RootInteractor interactor) {
      super(view, interactor);
    }
  }

  public static class HostActivity extends RibActivity {
    RootRouter root;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
      // The theme is set before super.onCreate so it is in place when the activity creates its
      // views.
      setTheme(androidx.appcompat.R.style.Theme_AppCompat);
      super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewRouter<?, ?> createRouter(ViewGroup parentViewGroup) {
      // The root view uses the parent group's context.
      root = new RootRouter(new FrameLayout(parentViewGroup.getContext()), new RootInteractor());
      return root;
    }
  }

  @Test
  public void activityAttachesRootOnCreateAndDetachesOnDestroy() {
    // setup takes the activity through create, start and resume.
    ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
    HostActivity activity = controller.get();
    RootRouter root = activity.root;

    assertTrue(root.isAttached());
    // The root view is expected to be added directly into the content frame.
    assertSame(activity.findViewById(android.R.id.content), root.getView().getParent());

    activity.onBackPressed();
    assertFalse(activity.isFinishing());

    controller.destroy();
    assertFalse(root.isAttached());
    // Destroy resigns the interactor exactly once.
    assertEquals(1, root.getInteractor().resigned);
  }
}
