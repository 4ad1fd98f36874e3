package auth.token

/** A switch of the identity token library, read each time it is asked. */
interface BoolFlag {

  fun isEnabled(): Boolean
}
