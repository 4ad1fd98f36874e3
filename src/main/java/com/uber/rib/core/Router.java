package com.uber.rib.core;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Attaches and detaches the children of a screen. Attaching a router activates its interactor;
 * detaching it resigns the interactor and detaches its children first.
 *
 * @param <I> the interactor type.
 */
public class Router<I extends Interactor<?, ?>> {

  private final List<Router<?>> children = new CopyOnWriteArrayList<>();
  private final I interactor;
  private final RouterHooks hooks;
  private RouterDelegate delegate;
  private String tag;

  public Router(I interactor) {
    this(null, interactor, RouterHooks.getInstance(), createDefault());
  }

  public Router(I interactor, Injectable<?> component) {
    this(component, interactor, RouterHooks.getInstance(), createDefault());
  }

  protected Router(
      @Nullable Injectable<?> component,
      I interactor,
      RouterHooks hooks,
      @Nullable RouterDelegate delegate) {
    this.interactor = interactor;
    this.hooks = hooks;
    this.delegate = delegate;
    interactor.setRouter(this);
    if (component != null) {
      inject(component, interactor);
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static void inject(Injectable component, Interactor<?, ?> interactor) {
    component.inject(interactor);
  }

  /** @return the default delegate, which hands the back press to the interactor. */
  public static RouterDelegate createDefault() {
    return router -> router.getInteractor().handleBackPress();
  }

  public I getInteractor() {
    return interactor;
  }

  public List<Router<?>> getChildren() {
    return Collections.unmodifiableList(new ArrayList<>(children));
  }

  public String getTag() {
    return tag;
  }

  void setDelegate(@Nullable RouterDelegate delegate) {
    this.delegate = delegate;
  }

  public boolean isAttached() {
    return interactor.isAttached();
  }

  /** Attaches a child router, tagged with its class name. */
  public void attachChild(Router<?> childRouter) {
    attachChildWithTag(childRouter, childRouter.getClass().getName());
  }

  /** Attaches a child router with the given tag. */
  public void attachChildWithTag(Router<?> childRouter, String tag) {
    children.add(childRouter);
    childRouter.tag = tag;
    childRouter.dispatchAttach(null);
  }

  /** Detaches a child router. */
  public void detachChild(Router<?> childRouter) {
    if (children.remove(childRouter)) {
      childRouter.dispatchDetach();
    } else {
      Rib.getConfiguration().handleNonFatalWarning(
          "Detaching a child that is not attached: " + childRouter.getClass().getName(), null);
    }
  }

  /** Activates this router's interactor; the root's owner calls it, parents call it on children. */
  public void dispatchAttach(@Nullable Bundle savedInstanceState) {
    hooks.onAction(this, AttachState.ATTACHED, ProgressState.STARTED);
    didLoad();
    willAttach();
    interactor.dispatchAttach(savedInstanceState);
    hooks.onAction(this, AttachState.ATTACHED, ProgressState.COMPLETED);
  }

  /** Detaches the children, then resigns this router's interactor. */
  public void dispatchDetach() {
    hooks.onAction(this, AttachState.DETACHED, ProgressState.STARTED);
    for (Router<?> child : children) {
      detachChild(child);
    }
    interactor.dispatchDetach();
    willDetach();
    hooks.onAction(this, AttachState.DETACHED, ProgressState.COMPLETED);
  }

  /** @return true when the back press was handled. */
  public boolean handleBackPress() {
    if (delegate != null) {
      return delegate.handleBackPress(this);
    }
    return interactor.handleBackPress();
  }

  protected void didLoad() {}

  protected void willAttach() {}

  protected void willDetach() {}
}
