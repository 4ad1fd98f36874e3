package app;

/**
 * Abstract combination of a value and a label.
 */
public abstract class Reading {

  /**
   * Returns the value.
   */
  public abstract double getValue();

  /**
   * Returns the label that describes this reading.
   */
  public abstract String getLabel();

}
