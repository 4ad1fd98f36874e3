package inject

/**
 * A dagger.Lazy over a function: the value is made on the first get() and the same one is
 * returned after.
 */
class DaggerLazy<T>(initializer: () -> T) : dagger.Lazy<T> {
    private val value by lazy(initializer)

    override fun get(): T = value
}
