/*
 * Derives message tag sets: each add method returns a new immutable set holding the given tags
 * plus one fixed tag, with null input treated as empty. The boarding result chooses between two
 * restore-outcome tags. A query reports whether the restored-from-disk marker is absent.
 */
package app.messagetags

import com.uber.reporter.model.internal.BoardingResult
import com.google.common.collect.ImmutableSet

object BoardingTags {

    @JvmStatic
    fun addDeferredTags(tags: Set<String>?): Set<String> =
        addTag(newTag = "deferred", tags)

    fun addRestoredFromDiskTags(tags: Set<String>?): Set<String> =
        addTag(newTag = "ur_restored_from_disk", tags)

    fun addRegroupedTags(tags: Set<String>?): Set<String> =
        addTag(newTag = "regrouped", tags)

    fun addBoardingResultTags(boardingResult: BoardingResult, tags: Set<String>?): Set<String> =
        addTag(newTag = boardingResult.toBoardingResultTags(), tags)

    private fun BoardingResult.toBoardingResultTags(): String =
        when (this) {
            // Only DECLINED maps to restored_then_deferred; every other result counts as success.
            BoardingResult.DECLINED -> "restored_then_deferred"
            else -> "restored_and_succeeded"
        }

    @JvmStatic
    fun addTag(newTag: String, tags: Set<String>?): Set<String> =
        addTagToSet(tag = newTag, tags)

    // Copies the existing tags into an immutable set and appends the new tag.
    private fun addTagToSet(tag: String, tags: Set<String>?): Set<String> {
        val builder = ImmutableSet.builder<String>()
        if (tags != null) {
            builder.addAll(tags)
        }
        // Adding a tag that is already present leaves the contents unchanged, since ImmutableSet
        // keeps one copy of each element.
        builder.add(tag)
        return builder.build()
    }

    /**
     * For a null set the contains call yields null, which is not true, so null tags count as not
     * restored.
     */
    fun isNotRestoredFromDisk(tags: Set<String>?): Boolean =
        tags?.contains("ur_restored_from_disk") != true
}
