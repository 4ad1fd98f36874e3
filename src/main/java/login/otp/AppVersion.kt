package login.otp

class AppVersion constructor(version: String?) : Comparable<AppVersion> {
  private val version: String = requireNotNull(version) { "Version can not be null" }

  override fun compareTo(other: AppVersion): Int {
    return compareVersions(other)
  }

  /**
   * Compares two app version strings
   *
   * @param otherVersion The other app version to compare
   * @return 0 if the versions are the same, 1 if this version is greater than the other
   * version or the other version is null or empty, -1 if this version is less than the other version
   */
  fun compareVersions(otherVersion: AppVersion?): Int {
    // A null or empty other version counts as lower, so any version compares greater than it.
    if (otherVersion == null || otherVersion.getVersion().isEmpty()) return 1

    val otherVersionNumbers = otherVersion.getVersion().split(".")
        .toTypedArray()
    val thisVersionNumbers = getVersion().split(".")
        .toTypedArray()
    // Missing parts count as zero, so "1.2" equals "1.2.0". Parts compare as numbers, so "1.10" is
    // greater than "1.9". A part that is not an integer makes toInt() throw NumberFormatException.
    for (i in 0 until Math.max(
        thisVersionNumbers.size, otherVersionNumbers.size
    )) {
      val v1 = if (i < thisVersionNumbers.size) thisVersionNumbers[i].toInt() else 0
      val v2 = if (i < otherVersionNumbers.size) otherVersionNumbers[i].toInt() else 0
      if (v1 > v2) {
        return 1
      } else if (v1 < v2) {
        return -1
      }
    }
    return 0
  }

  fun getVersion(): String {
    return version
  }

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o == null || javaClass != o.javaClass) return false
    val appVersion = o as AppVersion
    return if (compareVersions(appVersion) == 0) true else false
  }

  override fun hashCode(): Int {
    return version.split(".").map { it.toIntOrNull() ?: it }.dropLastWhile { it == 0 }.hashCode()
  }
}
