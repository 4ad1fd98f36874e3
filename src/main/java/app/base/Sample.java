package app.base;

/**
 * Base class for all samples.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class Sample {

}
