/*
 * Gives Kotlin callers autoDispose and autoDisposable extensions that bind an RxJava source to a
 * ScopeProvider. Each one passes the source through as() with the converter from
 * AutoDispose.autoDisposable. The declared return type picks which subscribe proxy the converter
 * yields. The JvmName annotation makes Java see these functions as static methods of
 * KotlinExtensions.
 */
@file:JvmName("KotlinExtensions")

package com.uber.autodispose

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.autoDispose(provider: ScopeProvider): ObservableSubscribeProxy<T> =
  this.`as`(AutoDispose.autoDisposable<T>(provider))

fun <T> Flowable<T>.autoDispose(provider: ScopeProvider): FlowableSubscribeProxy<T> =
  this.`as`(AutoDispose.autoDisposable<T>(provider))

fun <T> Single<T>.autoDispose(provider: ScopeProvider): SingleSubscribeProxy<T> =
  this.`as`(AutoDispose.autoDisposable<T>(provider))

fun <T> Maybe<T>.autoDispose(provider: ScopeProvider): MaybeSubscribeProxy<T> =
  this.`as`(AutoDispose.autoDisposable<T>(provider))

/**
 * A Completable has no element type, so the converter is requested with Any.
 */
fun Completable.autoDispose(provider: ScopeProvider): CompletableSubscribeProxy =
  this.`as`(AutoDispose.autoDisposable<Any>(provider))

/**
 * The autoDisposable extensions only forward to autoDispose with the same provider.
 */
fun <T> Observable<T>.autoDisposable(provider: ScopeProvider): ObservableSubscribeProxy<T> =
  autoDispose(provider)

fun <T> Single<T>.autoDisposable(provider: ScopeProvider): SingleSubscribeProxy<T> =
  autoDispose(provider)

fun <T> Maybe<T>.autoDisposable(provider: ScopeProvider): MaybeSubscribeProxy<T> =
  autoDispose(provider)

fun Completable.autoDisposable(provider: ScopeProvider): CompletableSubscribeProxy =
  autoDispose(provider)

fun <T> autoDisposable(provider: ScopeProvider): AutoDisposeConverter<T> =
  AutoDispose.autoDisposable(provider)
