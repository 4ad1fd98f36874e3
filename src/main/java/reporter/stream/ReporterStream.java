/*
 * Read side of the reporter dto stream: subscribers get ReporterDto values as an Observable.
 */
package reporter.stream;

import com.uber.reporter.model.internal.ReporterDto;

import io.reactivex.Observable;

public interface ReporterStream {

    Observable
        <ReporterDto> stream();
}
