package app.database

import com.uber.reporter.model.internal.DiskQueryContext
import com.uber.reporter.model.internal.LockingContext
import disk2.SqlInListBuilder

/**
 * SQL query builders for disk storage queries.
 */
object DiskQuerySql {

    /**
     * Builds SQL query to fetch the latest available group UUID.
     * Used when no locking context is provided.
     */
    @JvmStatic
    fun latestGroupUuidQuery(context: DiskQueryContext): String =
        "SELECT DISTINCT group_uuid, createdAt FROM message WHERE status >=0 AND group_uuid IS NOT NULL " +
            excludedGroupsClause(context) +
            " order by createdAt desc limit 1"

    /**
     * Fetches the next available group UUID query based on the context.
     * Handles both locked and unlocked scenarios.
     */
    @JvmStatic
    fun fetchNextGroupUuidQuery(context: DiskQueryContext): String {
        // Without a locking context the status >= 0 query is used, and cold launches are ignored.
        val lockingContext = context.getLockingContext() ?: return latestGroupUuidQuery(context)

        // The clause starts with AND and no leading space, so the text before it must end in a
        // space.
        val excludedPart = excludedGroupsClause(context)

        return lockedGroupUuidQuery(lockingContext, excludedPart)
    }

    /**
     * Builds SQL query for locked context.
     * Selects unlocked messages OR locked messages from other cold launches.
     */
    private fun lockedGroupUuidQuery(context: LockingContext, excludedGroups: String): String {
        // Status 0 rows are always eligible. Status 1 rows are eligible only when they come from a
        // different cold launch.
        val currentColdLaunchUuid = context.currentColdLaunchUuid

        // status = 0, or status = 1 with a cold launch other than the current one.
        val statusCondition =
            "(status = 0 OR (status = 1 AND cold_launch_uuid != '" + currentColdLaunchUuid + "'))"

        // The newest createdAt wins. limit 1 returns at most one group, and none when every group
        // is excluded or locked.
        return "SELECT DISTINCT group_uuid, createdAt FROM message WHERE " +
            statusCondition +
            " AND group_uuid IS NOT NULL " +
            excludedGroups +
            " order by createdAt desc limit 1"
    }

    /**
     * Builds SQL clause for excluding specific group UUIDs.
     * Returns empty string if no groups need to be excluded.
     */
    private fun excludedGroupsClause(context: DiskQueryContext): String {
        val excludedGroupUuid = context.getToBeExcludedGroupUuid()
        // An empty list adds no clause, leaving groups unfiltered.
        return if (excludedGroupUuid.isEmpty()) {
            ""
        } else {
            "AND group_uuid NOT IN (" +
                SqlInListBuilder.joinQuoted(excludedGroupUuid) +
                ")"
        }
    }
}
