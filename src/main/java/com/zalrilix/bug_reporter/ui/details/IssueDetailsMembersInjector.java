/*
 * Static setters that each write one dependency straight into a field of an
 * IssueDetailsInteractor, which works because those fields are reachable from this package. Each
 * method touches only its own field and returns nothing, so the calls can run in any order and any
 * subset. No argument is checked, so a null passed in is stored as null and only fails later,
 * where the interactor uses that field.
 */
package com.zalrilix.bug_reporter.ui.details;

import android.app.Activity;

import attachments.DisplayMessagingListener;
import attachments.GenericAppPermissionInteractor;
import attachments.MetaContractTracker;
import categories.Category;
import com.zalrilix.bug_reporter.ui.root.DtoEventBus;
import app.bugreporter.parameters.FirstParameters;
import app.reports.api.ReportService;
import app.reports.ReportSubjects;
import reportsettings.ReportSettings;

import io.reactivex.Observable;

import lm.x_2;

public final class IssueDetailsMembersInjector {
  /**
   * presenter is typed as Object and cast on assignment, so passing anything other than an
   * IssueDetailsPresenter throws ClassCastException here rather than at first use.
   */
  public static void injectPresenter(IssueDetailsInteractor instance, Object presenter) {
    instance.presenter = (IssueDetailsPresenter) presenter;
  }

  public static void injectReportTitle(IssueDetailsInteractor instance, String reportTitle) {
    instance.reportTitle = reportTitle;
  }

  public static void injectTimestamp(IssueDetailsInteractor instance,
      org.threeten.bp.a_2 timestamp) {
    instance.timestamp = timestamp;
  }

  public static void injectReportService(IssueDetailsInteractor instance,
      ReportService reportService) {
    instance.reportService = reportService;
  }

  public static void injectReportSubjects(IssueDetailsInteractor instance,
      ReportSubjects reportSubjects) {
    instance.reportSubjects = reportSubjects;
  }

  public static void injectTooltipTimeStore(IssueDetailsInteractor instance,
      TooltipTimeStore tooltipTimeStore) {
    instance.tooltipTimeStore = tooltipTimeStore;
  }

  public static void injectReportSettings(IssueDetailsInteractor instance,
      ReportSettings reportSettings) {
    instance.reportSettings = reportSettings;
  }

  public static void injectRootListener(IssueDetailsInteractor instance, DtoEventBus rootListener) {
    instance.rootListener = rootListener;
  }

  public static void injectNavigator(IssueDetailsInteractor instance, BoundsCalculator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The categories value is stored as given and not read or copied here.
   */
  public static void injectCategories(IssueDetailsInteractor instance,
      x_2<Category> categories) {
    instance.categories = categories;
  }

  public static void injectFirstParameters(IssueDetailsInteractor instance,
      FirstParameters parameters) {
    instance.parameters = parameters;
  }

  /**
   * The stream is only stored; nothing subscribes to it in this method, so it has no effect until
   * the interactor uses the field.
   */
  public static void injectVisibilityStream(IssueDetailsInteractor instance,
      Observable<Boolean> visibilityStream) {
    instance.visibilityStream = visibilityStream;
  }

  public static void injectActivity(IssueDetailsInteractor instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectAnalytics(IssueDetailsInteractor instance,
      MetaContractTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewSelectRelay(IssueDetailsInteractor instance,
      DisplayMessagingListener viewSelectRelay) {
    instance.viewSelectRelay = viewSelectRelay;
  }

  public static void injectSelectedViewInfo(IssueDetailsInteractor instance,
      GenericAppPermissionInteractor selectedViewInfo) {
    instance.selectedViewInfo = selectedViewInfo;
  }
}
