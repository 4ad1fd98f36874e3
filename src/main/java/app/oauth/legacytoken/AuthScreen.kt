package app.oauth.legacytoken

/**
 * The sign-in screen a legacy token came from.
 */
enum class AuthScreen {
  SignUp,
  SignIn,
  ChangePassword,
  AddPassword,
}
