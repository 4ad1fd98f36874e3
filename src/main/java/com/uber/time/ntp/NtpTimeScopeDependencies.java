/*
 * Adds no members of its own beyond those inherited from TileBucket.
 */
package com.uber.time.ntp;

interface NtpTimeScopeDependencies extends TileBucket {}
