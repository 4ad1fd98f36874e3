/*
 * Lookup tables filled once in a static initializer and read through three static methods.
 * getChildLevels looks up the value of a() on the given v_2 in parentLevels, and getParentLevels
 * looks up b() in childLevels; both return an empty set when no entry exists. getLimit picks a
 * per-MIME-type map keyed by v_2 constants and returns the stored integer, or -1 when either key
 * is absent. The public maps are mutable and shared by every caller.
 */
package codecs;

import androidx.camera.core.v_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VideoCodecs {

    public static final Map<Integer,Set<Integer>> childLevels = new HashMap<>();
    public static final Map<Integer,Set<Integer>> parentLevels = new HashMap<>();
    public static final Map<Integer,Integer> defaultLevels = new HashMap<>();
    private static final Map<String,Map<v_2,Integer>> profileLimits = new HashMap<>();

    static {
        childLevels.put(8, new HashSet<>(Collections.singletonList(8)));
        childLevels.put(10, new HashSet<>(Collections.singletonList(10)));
        // Key 0 maps to both 8 and 10, so it covers the two single-value keys above.
        childLevels.put(0, new HashSet<>(Arrays.asList(8, 10)));

        // Key 0 includes itself, and key 2 includes 2, so a lookup can return a set holding its
        // own key.
        parentLevels.put(0, new HashSet<>(Arrays.asList(
                0, 1, 2, 3, 4)));
        parentLevels.put(1, new HashSet<>(Collections.singletonList(0)));
        parentLevels.put(2, new HashSet<>(Arrays.asList(
                1, 2, 3, 4)));
        parentLevels.put(3, new HashSet<>(Collections.singletonList(1)));
        parentLevels.put(4, new HashSet<>(Collections.singletonList(2)));
        parentLevels.put(5, new HashSet<>(Collections.singletonList(3)));
        parentLevels.put(6, new HashSet<>(Collections.singletonList(4)));

        defaultLevels.put(0, 1);
        defaultLevels.put(1, 3);
        defaultLevels.put(2, 4);
        defaultLevels.put(3, 5);
        defaultLevels.put(4, 6);

        // Values per video MIME type
        Map<v_2,Integer> hevcLimits = new HashMap<>();
        // The hevc and av1 maps hold identical values; vp9 differs only in d and f.
        hevcLimits.put(v_2.b, 1);
        hevcLimits.put(v_2.d, 2);
        hevcLimits.put(v_2.e, 4096);
        hevcLimits.put(v_2.f, 8192);
        Map<v_2,Integer> av1Limits = new HashMap<>();
        av1Limits.put(v_2.b, 1);
        av1Limits.put(v_2.d, 2);
        av1Limits.put(v_2.e, 4096);
        av1Limits.put(v_2.f, 8192);
        Map<v_2,Integer> vp9Limits = new HashMap<>();
        vp9Limits.put(v_2.b, 1);
        vp9Limits.put(v_2.d, 4);
        vp9Limits.put(v_2.e, 4096);
        vp9Limits.put(v_2.f, 16384);
        // This map holds only g and h, so getLimit("video/dolby-vision", v_2.b) returns -1.
        Map<v_2,Integer> dvLimits = new HashMap<>();
        dvLimits.put(v_2.g, 256);
        dvLimits.put(v_2.h, 512);

        profileLimits.put("video/hevc", hevcLimits);
        profileLimits.put("video/av01", av1Limits);
        profileLimits.put("video/x-vnd.on2.vp9", vp9Limits);
        profileLimits.put("video/dolby-vision", dvLimits);
    }

    /**
     * Example: a() returning 2 gives {1, 2, 3, 4}, 5 gives {3}, and 7 finds no entry and gives the
     * empty set.
     */
    public static Set<Integer> getChildLevels(v_2 profileLevel) {
        Set<Integer> childLevels = parentLevels.get(profileLevel.a());
        // A found set is the table's own instance, so changing it changes later lookups; the empty
        // fallback is immutable.
        return childLevels == null ? Collections.emptySet() : childLevels;
    }

    public static Set<Integer> getParentLevels(v_2 profileLevel) {
        // Example: b() returning 0 gives {8, 10}, 8 gives {8}, and any other value gives the empty
        // set.
        Set<Integer> parentLevels = childLevels.get(profileLevel.b());
        return parentLevels == null ? Collections.emptySet() : parentLevels;
    }

    /**
     * The MIME type must match a key exactly, case included. Example: ("video/x-vnd.on2.vp9",
     * v_2.f) returns 16384, while "video/avc" finds no map and returns -1.
     */
    public static int getLimit(String videoType, v_2 profileLimit) {
        Map<v_2,Integer> limit = profileLimits.get(videoType);
        if(limit != null) {
            Integer maxVal = limit.get(profileLimit);
            if(maxVal != null) {
                return maxVal;
            }
        }
        return -1;
    }

}
