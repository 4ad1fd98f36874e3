/*
 * Declares report operations as RxJava Singles, each emitting one Result that pairs a success
 * model with an error. getAllReports, getCategoryInfos and getReportsByUser carry only
 * BugReporterError.ErrorType on failure; the calls that create, fetch or cancel a report carry a
 * full BugReporterError.
 */
package app.reports.api;

import com.zalrilix.bugreporter.model.BugReporterError;
import com.zalrilix.bugreporter.model.ReportStateChange;
import com.zalrilix.bugreporter.reporting.model.GetAllReportsSuccess;
import com.zalrilix.bugreporter.reporting.model.GetCategoryInfosResponse;
import com.zalrilix.bugreporter.reporting.model.GetReportSuccess;
import com.zalrilix.bugreporter.reporting.model.GetReportsByUserSuccess;
import com.zalrilix.bugreporter.reporting.model.ReportParam;
import com.zalrilix.bugreporter.store.model.ReporterSuccess;
import com.zalrilix.bugreporter.store.model.Result;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ReportService {
    Single<Result<GetAllReportsSuccess, BugReporterError.ErrorType>> getAllReports();

    Single<Result<ReporterSuccess, BugReporterError>> createReport(ReportParam params);

    Single<Result<GetReportSuccess, BugReporterError>> getReport(String uuid);

    Single<Result<GetCategoryInfosResponse, BugReporterError.ErrorType>> getCategoryInfos();

    Single<Result<ReporterSuccess, BugReporterError>> cancelReport(String uuid);

    Single<Result<GetReportsByUserSuccess, BugReporterError.ErrorType>> getReportsByUser();

    /**
     * The only member returning an Observable, so it can emit many ReportStateChange values over
     * time instead of one result.
     */
    Observable<ReportStateChange> observeStateChanges();
}
