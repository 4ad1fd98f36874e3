package illustration

/**
 * Names the look an illustration is drawn in.
 */
object CacheSource {
    enum class Variant {
        PRIMARY,
    }
}
