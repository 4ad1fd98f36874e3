package ftue.storage

/** Keys of the first-time education flags. */
enum class FtueKey {
    KEY_FIRST_TIME_EDUCATION_FILTER_CAROUSEL
}
