package lifecycleevents;

/** An event of an activity's lifecycle. */
public abstract class LifecycleEvent {

  private LifecycleEvent() {}

  /** The activity was created. */
  public static final class Created extends LifecycleEvent {}

  /** The activity was started. */
  public static final class Started extends LifecycleEvent {}

  /** The activity was resumed. */
  public static final class Resumed extends LifecycleEvent {}

  /** The activity was paused. */
  public static final class Paused extends LifecycleEvent {}

  /** The activity was stopped. */
  public static final class Stopped extends LifecycleEvent {}

  /** The activity was destroyed. */
  public static final class Destroyed extends LifecycleEvent {}
}
