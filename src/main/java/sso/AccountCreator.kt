package sso

import io.reactivex.Completable
import util.functions.Converter2

/** interface for account creation and persistence of account meta data */
interface AccountCreator : Converter2<AccountCreator.Input, Completable> {
  override fun convert(input: Input): Completable

  /**
   * The flow is not persisted; SSOAccountCreator uses it only to label analytics events.
   */
  data class Input(val userUUID: String, val inUse: Boolean, val flow: Flow) {
    companion object
  }

  enum class Flow {
    EXCHANGE,
    LOGIN,
    BACK_FILL
  }
}
