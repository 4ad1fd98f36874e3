package app.auth2

/**
 * The OAuth client an app signs in as: serverId is the id the back end knows it by, and
 * firstPartyClientId the id the sign-in pages are opened with.
 */
enum class ClientApp(val serverId: String, val firstPartyClientId: String) {
  FREIGHT("freight", "freight"),
  UBERNAV("ubernav", "ubernav"),
  UBERLITE("uberlite", "uberlite"),
  JUMP("jump", "jump"),
  JUMPSTARTER("jumpstarter", "jumpstarter"),
  DEV_TEST("dev_test", "dev_test"),
  CARBON("carbon", "carbon")
}
