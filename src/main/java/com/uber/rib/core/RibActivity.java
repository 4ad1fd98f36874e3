package com.uber.rib.core;

import android.view.View;
import android.view.ViewGroup;

import android.content.Intent;

import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import lifecycle.ActivityEvent;
import lifecycleevents.LifecycleEvent;
import permission.PermissionManagerProvider;

/**
 * An activity that hosts a tree of screens: it builds the root router on create, attaches it and
 * shows its view, hands back presses to it and detaches it on destroy. Its lifecycle events are
 * published for the screens.
 */
public abstract class RibActivity extends CoreAppCompatActivity implements ActivityStarter {

  private final BehaviorRelay<LifecycleEvent> lifecycleRelay = BehaviorRelay.create();
  private final PublishRelay<ActivityEvent> callbacksRelay = PublishRelay.create();

  @Nullable private ViewRouter<?, ?> router;

  @Override
  protected void onCreate(@Nullable android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewGroup rootViewGroup = findViewById(android.R.id.content);
    lifecycleRelay.accept(new LifecycleEvent.Created());
    router = createRouter(rootViewGroup);
    router.dispatchAttach(savedInstanceState == null ? null : new Bundle(savedInstanceState));
    // The screens' views are added to the content frame directly, not through setContentView, which is where the
    // activity hands its lifecycle, view models, saved state and back dispatcher to the view tree (Compose reads them).
    View decorView = getWindow().getDecorView();
    ViewTreeLifecycleOwner.set(decorView, this);
    ViewTreeViewModelStoreOwner.set(decorView, this);
    ViewTreeSavedStateRegistryOwner.set(decorView, this);
    ViewTreeOnBackPressedDispatcherOwner.set(decorView, this);
    rootViewGroup.addView(router.getView());
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycleRelay.accept(new LifecycleEvent.Started());
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycleRelay.accept(new LifecycleEvent.Resumed());
  }

  @Override
  protected void onPause() {
    lifecycleRelay.accept(new LifecycleEvent.Paused());
    super.onPause();
  }

  @Override
  protected void onStop() {
    lifecycleRelay.accept(new LifecycleEvent.Stopped());
    super.onStop();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    callbacksRelay.accept(new ActivityEvent.ActivityResultEvent(requestCode, resultCode, data));
  }

  /** Hands the system's answer to the app's permission requester, which called back the screen that asked. */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    ((PermissionManagerProvider) getApplication()).getPermissionRequester()
        .onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  @Override
  public void onBackPressed() {
    if (router == null || !router.handleBackPress()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    lifecycleRelay.accept(new LifecycleEvent.Destroyed());
    if (router != null) {
      router.dispatchDetach();
      router = null;
    }
    super.onDestroy();
  }

  /** @return the lifecycle events of this activity; the latest is replayed to new subscribers. */
  public Observable<LifecycleEvent> lifecycleEvents() {
    return lifecycleRelay.hide();
  }

  /** @return the callbacks this activity receives from now on (activity results). */
  public Observable<ActivityEvent> callbacks() {
    return callbacksRelay.hide();
  }

  /** @return the interactor of the root router; set once the activity is created. */
  public Interactor<?, ?> getInteractor() {
    if (router == null) {
      throw new IllegalStateException("The root router is built in onCreate.");
    }
    return router.getInteractor();
  }

  /**
   * Builds the root router of this activity.
   *
   * @param parentViewGroup the view group the root view is added to.
   */
  protected abstract ViewRouter<?, ?> createRouter(ViewGroup parentViewGroup);
}
