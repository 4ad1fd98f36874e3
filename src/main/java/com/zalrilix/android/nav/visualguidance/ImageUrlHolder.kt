/*
 * Pairs an image url with an optional fallback url as a value, comparing both fields so equal
 * pairs collapse together in sets and maps.
 */
package com.zalrilix.android.nav.visualguidance

class ImageUrlHolder(val url: String, val fallbackUrl: String?) {

    public override fun equals(obj: Any?): Boolean{
        if (this === obj){
            return true
        }
        if (obj !is ImageUrlHolder){
            return false
        }
        if (url != obj.url){
            return false
        }
        return if (fallbackUrl == obj.fallbackUrl) true else false
    }

    override fun hashCode(): Int{
        // Computes url hash times 31 plus the fallback hash, with 0 for a null fallback, so
        // holders that are equal hash equally.
        return url.hashCode() * 31 + (fallbackUrl?.hashCode() ?: 0)
    }

    public override fun toString(): String{
        return "ImageUrlHolder(url=" + url + ", fallbackUrl=" + fallbackUrl + ')'
    }
}
