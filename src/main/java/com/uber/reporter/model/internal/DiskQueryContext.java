package com.uber.reporter.model.internal;

import java.util.List;
import java.util.Objects;

/**
 * What a disk query for the next message group must skip: the groups still pending, and, when
 * locking is on, the cold launch that holds the locks (null without locking).
 */
public final class DiskQueryContext {

    private final List<String> toBeExcludedGroupUuid;
    private final LockingContext lockingContext;

    public DiskQueryContext(List<String> toBeExcludedGroupUuid) {
        this(toBeExcludedGroupUuid, null);
    }

    public DiskQueryContext(List<String> toBeExcludedGroupUuid, LockingContext lockingContext) {
        this.toBeExcludedGroupUuid = toBeExcludedGroupUuid;
        this.lockingContext = lockingContext;
    }

    public List<String> getToBeExcludedGroupUuid() {
        return toBeExcludedGroupUuid;
    }

    public LockingContext getLockingContext() {
        return lockingContext;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiskQueryContext)) {
            return false;
        }
        DiskQueryContext that = (DiskQueryContext) o;
        return Objects.equals(toBeExcludedGroupUuid, that.toBeExcludedGroupUuid)
                && Objects.equals(lockingContext, that.lockingContext);
    }

    @Override
    public int hashCode() {
        return Objects.hash(toBeExcludedGroupUuid, lockingContext);
    }

    @Override
    public String toString() {
        return "DiskQueryContext{toBeExcludedGroupUuid=" + toBeExcludedGroupUuid
                + ", lockingContext=" + lockingContext + "}";
    }
}
