/*
 * Maps a request code and activity pair to one value, holding each activity only through a weak
 * reference so the map itself does not keep it alive. Each call builds a fresh key, which matches
 * a stored key by request code and an equal activity. get and remove first drop every key whose
 * activity has been collected; put skips that sweep, so stale keys can stay until the next get or
 * remove.
 */
package permission

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Objects

/**
 * Cache of activity and request code specific data.
 */
internal class RequestCallbackCache<V>{
    private val entries: MutableMap<InternalCallbackKey, V> = HashMap()

    private fun removeEmptyEntries() {
        entries.keys.removeIf { it.isReferenceEmpty() }
    }

    operator fun get(requestCode: Int, activity: Activity): V? {
        removeEmptyEntries()
        return entries[InternalCallbackKey(requestCode, activity)]
    }

    fun put(requestCode: Int, activity: Activity, value: V) {
        entries[InternalCallbackKey(requestCode, activity)] = value
    }

    fun remove(requestCode: Int, activity: Activity): V? {
        removeEmptyEntries()
        return entries.remove(InternalCallbackKey(requestCode, activity))
    }

    /** Cache key for activity and request code specific data. */
    private data class InternalCallbackKey(
        private val requestCode: Int,
        private val activityWeakReference: WeakReference<Activity>
    ) {

        constructor(
            requestCode: Int,
            activity: Activity
        ) : this(requestCode, WeakReference(activity))

        fun isReferenceEmpty(): Boolean {
            return activityWeakReference.get() == null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InternalCallbackKey) return false

            // don't attempt to compare a key which is no longer valid (activity garbage collected)
            if (isReferenceEmpty()) {
                return false
            }

            return requestCode == other.requestCode &&
                    other.activityWeakReference.get() == activityWeakReference.get()
        }

        /**
         * Hashes the current referent, so a key's hash changes once its activity is collected; the
         * sweep still finds such keys because removeIf iterates the key set instead of looking
         * keys up by hash.
         */
        override fun hashCode() = Objects.hash(requestCode, activityWeakReference.get())
    }
}
