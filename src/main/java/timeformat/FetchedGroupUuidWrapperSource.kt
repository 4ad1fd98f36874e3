package timeformat

import org.threeten.bp.Duration

/**
 * Formats a duration as text under the given options (CountdownFooterItem's countdown text).
 */
interface FetchedGroupUuidWrapperSource {

    fun format(duration: Duration, options: Options): String

    /**
     * first: show the unit names short ("1h 5m") instead of long ("1 hr 5 min");
     * second: also show the seconds.
     */
    class Options private constructor(val first: Boolean, val second: Boolean) {

        class Builder internal constructor() {
            private var first = false
            private var second = false

            fun setFirst(first: Boolean): Builder = apply { this.first = first }
            fun setSecond(second: Boolean): Builder = apply { this.second = second }
            fun build(): Options = Options(first, second)
        }

        companion object {
            @JvmStatic
            fun create(): Builder = Builder()
        }
    }
}
