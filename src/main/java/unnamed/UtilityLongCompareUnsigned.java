package unnamed;

public class UtilityLongCompareUnsigned {
    /**
     * Compares x and y as unsigned 64-bit values and returns only -1, 0 or 1. Example: x = -1 and
     * y = 1 gives 1, because all bits set is the largest unsigned value.
     */
    public static int compareUnsigned(long x, long y) {
        // Flipping the sign bit maps unsigned order onto signed order.
        long m = 0x8000000000000000l;
        // Worked values: 0 becomes Long.MIN_VALUE and -1 becomes Long.MAX_VALUE, so the smallest
        // and largest unsigned inputs land at the signed extremes.
        long a = x ^ m;
        long b = y ^ m;
        // Ties fall through to 0. Equal inputs stay equal after the XOR, because the same mask is
        // applied to both.
        if (a < b) return -1;
        else if (a > b) return 1;
        return 0;
    }
}
