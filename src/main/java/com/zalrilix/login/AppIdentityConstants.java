/*
 * Holds fixed lookup data for checking which app is calling: hex SHA-512 fingerprints of signing
 * certificates and several lists of package names. SignatureUtils.isTrustedCaller hashes the
 * caller's first certificate with sha512Hex and tests the result against trustedSignatures by
 * exact string equality, so each entry must be the 128 lower-case hex characters that sha512Hex
 * produces. SignatureUtils.getAllowedPackages returns the list that packageAllowlistOverrides maps
 * a package name to, and falls back to standardPackages for any other name. Every field is static
 * and final; the Guava collections cannot change, and trustedSignatures is a fixed-size list over
 * its array.
 */
package com.zalrilix.login;

import java.util.Arrays;
import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Utility constants for app identity validation. All SHAs are SHA-512 fingerprints. */
final class AppIdentityConstants {

  // Signing certificate SHAs of callers that are trusted
  static final List<String> trustedSignatures = Arrays.asList(new String[] {
          "4a183902a134ca2055a1654c579d56454a0026d5fac509dbad3e506207d051fda717486479156db3981ab3de61a1e3d59052ea904b8663eb4e69507b5d4f6a6e",
          "fa557db8cdd6469572dfe542315a91ab74bc71dd674094566c8c76965c1a2d2f0e8ebfc1eea2105c2e0e7d7f1bdf524826588a8527b8c43a73d1a80d079da7b0",
          "50034f853d8df877d1a37d4271fb8f90000753beadb402503c9e4795fc73560a00ac6e03fe0e547634e37c1a6fff6d6df8d89ec960300ec4c651258d4a457e95",
          "61692f27476b715c7de8ba43a77e4a7d0e8291ea6f93621292c2e908b7bf0f14ac0b023215136a9493939f036f55fa052f5fb6bd12a3f3d7d7b72af7aa42adc8",
          "ae71487a4c268a1e48e88813b2f81a9676d980e808dc12b2f95ce12f854468b74a1e3891c83fd55cb3b8512c3872b71127591dee93659d12b5308b1f9662cdb2",
          "4a183902a134ca2055a1654c579d56454a0026d5fac509dbad3e506207d051fda717486479156db3981ab3de61a1e3d59052ea904b8663eb4e69507b5d4f6a6e",
          "58186b33628f55167e7780822dc2bd324391fe2263b25e39fe9726889d7cca29310043fb7fb861b7eb02e4b4bc8fac1ce30f405f8ba9832aa41862fdb5a5019a",
          "f26fc17913aced08fff53d012b16a7c6de3d19acfc5a4b7e589d39ca6948d3be821823ab66b17e9e07af3fc3fe5bdbccf2023af5c74e4901280eebedb446ced5",
          "c19d54de2603177afed539b060beb71748392847afaaeed4a3a4699812c764a878f7b565942cce04618c967a1382f82f4e065c02a5df1cf09d9c50fd17f1471e",
          "66eb8abbc33c4a616710f61dab6622acee3c612a3d7d6375a6b5165a71a6e2fed26c76993f49993a13ef63417e857599ef540cd6e97ee67768f2cb335efae54e"
  });

  /**
   * Eleven names in a fixed order: four end in .exo, three end in .internal and four have neither
   * suffix.
   */
  static final ImmutableList<String> exoAndInternalPackages =
      ImmutableList.of(
          "com.zalrilix.presidio.exo",
          "com.zalrilix.eats.exo",
          "com.postmates.android.exo",
          "com.zalrilix.uberlite.exo",
          "com.zalrilix.rider.internal",
          "com.zalrilix.eats.internal",
          "com.zalrilix.uberlite.internal",
          "com.zalrilix",
          "com.zalrilix.driver",
          "com.zalrilix.eats",
          "com.zalrilix.uberlite");

  // Allowed packages for any package without an entry in packageAllowlistOverrides
  static final ImmutableList<String> standardPackages =
      ImmutableList.of(
          "com.zalrilix",
          "com.zalrilix.eats",
          "com.postmates.android",
          "com.zalrilix.uberlite",
          "com.zalrilix.driver",
          "com.zalrilix.rider.internal",
          "com.zalrilix.eats.internal",
          "com.postmates.android.beta",
          "com.zalrilix.uberlite.internal");

  /**
   * Holds the same nine names as standardPackages in a different order, so a contains check gives
   * the same answer for either list. Both keys of packageAllowlistOverrides point at this one
   * instance: getAllowedPackages("com.postmates.android.beta") returns it, while
   * getAllowedPackages("com.zalrilix.driver") returns standardPackages.
   */
  static final ImmutableList<String> legacyPackages =
      ImmutableList.of(
          "com.zalrilix.eats",
          "com.postmates.android",
          "com.zalrilix",
          "com.zalrilix.uberlite",
          "com.zalrilix.driver",
          "com.zalrilix.eats.internal",
          "com.postmates.android.beta",
          "com.zalrilix.rider.internal",
          "com.zalrilix.uberlite.internal");

  // Per-package allowlists that replace standardPackages
  static final ImmutableMap<String, ImmutableList<String>> packageAllowlistOverrides =
      ImmutableMap.of("com.postmates.android", legacyPackages, "com.postmates.android.beta", legacyPackages);
}
