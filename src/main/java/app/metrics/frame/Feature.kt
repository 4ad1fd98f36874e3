package app.metrics.frame

/** Provides name of features. By default returns class enum name */
interface Feature {

  fun featureName(): String {
    // Non-enum implementations must override this, or every call throws AssertionError.
    if (!javaClass.isEnum) throw AssertionError("Must be implemented by enum or override featureName()")
    return (this as Enum<*>).name
  }
}
