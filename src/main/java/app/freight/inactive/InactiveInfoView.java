/*
 * Receives a GetInactiveInfo ApiResult through setInfoListener and exposes what to display as
 * streams: contact action and text, footer, markdown, title and subtitle.
 */
package app.freight.inactive;

import realtime.ApiResult;

import com.google.common.base.Optional;
import com.uber.model.core.generated.edge.services.freight.carrier.GetInactiveInfoErrors;
import com.uber.model.core.generated.freight.ufc.presentation.ContactUsButtonAction;
import com.uber.model.core.generated.freight.ufc.presentation.GetInactiveInfoRes;
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText;

import io.reactivex.Observable;

public interface InactiveInfoView {
    Observable<ContactUsButtonAction> getContactActionStream();

    Observable<String> getContactTextStream();

    Observable<String> getFooterStream();

    /**
     * Markdown, title and subtitle are wrapped in Optional so a missing value can still be
     * emitted, since RxJava 2 streams reject null.
     */
    Observable<Optional<MarkdownText>> getMarkdownStream();

    void setInfoListener(ApiResult<GetInactiveInfoRes, GetInactiveInfoErrors> apiResult);

    Observable<Optional<String>> getSubtitleStream();

    Observable<Optional<String>> getTitleStream();
}
