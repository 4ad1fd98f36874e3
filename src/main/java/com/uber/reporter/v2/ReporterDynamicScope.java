/*
 * Declares a Motif scope that exposes the message queue, plus the provider interface that creates
 * the scope.
 */
package com.uber.reporter.v2;

import com.uber.reporter.MessageQueue3;

import motif.Scope;

@Scope
public interface ReporterDynamicScope {

    interface ReporterDynamicScopeProvider {
      ReporterDynamicScope createDynamicScope();
   }

    abstract class ReporterDynamicScopeBuilder {}

  MessageQueue3 getMessageQueue();
}
