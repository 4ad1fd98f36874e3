package social

/**
 * A third-party account the sign-in can use natively, by the code the sign-in page knows it by.
 */
enum class SocialProvider(val code: String) {
    FACEBOOK("facebook"),
    GOOGLE("google"),
}
