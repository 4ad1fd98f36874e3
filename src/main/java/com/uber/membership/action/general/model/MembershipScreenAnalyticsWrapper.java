package com.uber.membership.action.general.model;

/**
 * The analytics a membership screen is opened with, handed on with a subscription's activation;
 * nothing reads from it yet.
 */
public class MembershipScreenAnalyticsWrapper {
}
