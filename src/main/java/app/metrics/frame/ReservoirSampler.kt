/*
 * Keeps a bounded uniform random sample of every accepted item as transformed values, with accept
 * and values sharing one lock.
 */
package app.metrics.frame

import kotlin.random.Random

/**
 * Capacity-bounded uniform reservoir sampler.
 */
class ReservoirSampler<T, R : Any>(
    val capacity: Int,
    private val transform: (T) -> R,
    private val random: Random = Random.Default,
) : Accumulator<T, R> {
    private val samples = ArrayList<R>(capacity)
    private var seen = 0

    init {
        require(capacity > 0)
    }

    @Synchronized
    override fun accept(t: T) {
        seen++
        if (seen <= capacity) {
            samples.add(transform(t))
        } else {
            // Once full, the nth item replaces a random slot with probability capacity/n, so item
            // 20 with capacity 10 is kept half the time.
            val index = random.nextInt(0, seen)
            if (index < capacity) {
                samples[index] = transform(t)
            }
        }
    }

    @Synchronized
    override fun values(): Collection<R> = ArrayList(samples)
}
