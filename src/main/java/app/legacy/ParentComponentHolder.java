package app.legacy;

/** Holds the parent component of a component. */
@Deprecated
public abstract class ParentComponentHolder<ParentComponent> {

  /** The parentComponent containing this component. */
  protected final ParentComponent parentComponent;

  /** @param parentComponent the parent component for this component holder. */
  public ParentComponentHolder(ParentComponent parentComponent) {
    // Stored as given, without a null check; subclasses read it directly.
    this.parentComponent = parentComponent;
  }
}
