package scroll;

/**
 * Where a scrolling view stands: the furthest it can scroll, and how far it is scrolled now (both
 * in pixels from the top).
 */
public final class InitGuard {

    private final int maxOffset;
    private final int currentOffset;

    public InitGuard(int maxOffset, int currentOffset) {
        this.maxOffset = maxOffset;
        this.currentOffset = currentOffset;
    }

    public int getMaxOffset() {
        return maxOffset;
    }

    public int getCurrentOffset() {
        return currentOffset;
    }
}
