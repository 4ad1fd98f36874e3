/*
 * Holds optional URL criteria and tests an Android Uri against them. matches() checks scheme, host
 * and port by equality, then hands the path checks to Android's PatternMatcher as literal, prefix
 * or simple-glob patterns. A null criterion accepts any value. The checks are joined with
 * short-circuit &&, so the first failing check ends the test. equals, hashCode and toString cover
 * all nine fields, including those matches() ignores, so two filters that accept the same URLs can
 * still be unequal.
 */
package com.uber.payment.provider.common.custom_tab_switcher

import android.net.Uri
import android.os.PatternMatcher

class IntentUrlFilter {
    private var scheme: String? = null

    private var host: String? = null

    private var port: Int? = null

    private var path: String? = null

    private var pathPattern: String? = null

    private var pathPrefix: String? = null

    private var pathSuffix: String? = null

    private var pathAdvancedPattern: String? = null

    private var mimeType: String? = null

    // Unset filter parts match anything; pathSuffix, pathAdvancedPattern and mimeType are not checked.
    fun matches(url: Uri): Boolean {
        // Each path check receives url.path, so a URL may need to pass the exact path, the prefix
        // and the glob at once.
        return matchValue(scheme, url.scheme)
                && matchValue(host, url.host)
                && matchValue(port, url.port)
                && (path == null || matchPath(url.path, path))
                && (pathPrefix == null || matchPathPrefix(url.path, pathPrefix))
                && (pathPattern == null || matchPathPattern(url.path, pathPattern))
    }

    companion object {
        /**
         * A null filter value accepts anything; otherwise equals decides, so the Int 443 matches a
         * url.port of 443.
         */
        private fun matchValue(o: Any?, o1: Any?): Boolean = o == null || o == o1

        private fun matchPath(s: String?, s1: String?): Boolean {
            // PATTERN_LITERAL needs the whole path to equal the filter's path exactly.
            return PatternMatcher(s1, PatternMatcher.PATTERN_LITERAL).match(s)
        }

        private fun matchPathPrefix(s: String?, s1: String?): Boolean {
            // PATTERN_PREFIX accepts any path that starts with the filter value: "/pay" matches
            // "/payment/done".
            return PatternMatcher(s1, PatternMatcher.PATTERN_PREFIX).match(s)
        }

        private fun matchPathPattern(s: String?, s1: String?): Boolean {
            // In a simple glob, '.' matches any one character and '*' repeats the character before
            // it, so "/pay.*" matches "/pay/abc".
            return PatternMatcher(s1, PatternMatcher.PATTERN_SIMPLE_GLOB).match(s)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntentUrlFilter) return false
        val filter = other
        if (scheme != filter.scheme) return false
        if (host != filter.host) return false
        if (port != filter.port) return false
        if (path != filter.path) return false
        if (pathPattern != filter.pathPattern) return false
        if (pathPrefix != filter.pathPrefix) return false
        if (pathSuffix != filter.pathSuffix) return false
        if (pathAdvancedPattern != filter.pathAdvancedPattern) return false
        if (mimeType != filter.mimeType) return false
        return true
    }

    /**
     * Hashes the same nine fields that equals compares, with the 31-multiplier scheme and 0 for
     * null.
     */
    override fun hashCode(): Int {
        var result = scheme?.hashCode() ?: 0
        result = 31 * result + (host?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (pathPattern?.hashCode() ?: 0)
        result = 31 * result + (pathPrefix?.hashCode() ?: 0)
        result = 31 * result + (pathSuffix?.hashCode() ?: 0)
        result = 31 * result + (pathAdvancedPattern?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IntentFilterData(scheme=$scheme, host=$host, port=$port, path=$path, pathPattern=$pathPattern, pathPrefix=$pathPrefix, pathSuffix=$pathSuffix, pathAdvancedPattern=$pathAdvancedPattern, mimeType=$mimeType)"
    }
}
