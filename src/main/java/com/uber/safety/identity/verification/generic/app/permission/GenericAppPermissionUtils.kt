package com.uber.safety.identity.verification.generic.app.permission

import android.content.Context
import kotlin.reflect.KProperty1
import permission.PermissionResult
import rxpermission.RxPermission

/**
 * Returns true if all permissions of the receiver are granted.
 */
fun Iterable<String>.areAllGranted(
  rxPermission: RxPermission,
  context: Context,
): Boolean = !this
  .asSequence()
  .map { permission -> !rxPermission.isGranted(context, permission) }
  .any { isNotGranted ->
    isNotGranted
  }

/**
 * Returns true if any result in the map needs the app settings screen.
 */
fun Map<String, PermissionResult>.anyNeedsAppSettings(): Boolean = values
  .any { it.isPermanentlyDenied }

/**
 * Returns true if the given property is true for every value of the map.
 */
fun <V> Map<String, V>.allMatch(predicate: KProperty1<V, Boolean>): Boolean = !(values
  .map { v -> !predicate.get(v) }
  .any { isNegated ->
    isNegated
  })
