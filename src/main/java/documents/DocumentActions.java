/*
 * Declares calls that open a product or a document item URL, each tied to a
 * LifecycleScopeProvider, and three streams: integer counts, plus confirmations and cancellations
 * that carry only Unit.
 */
package documents;

import kotlin.Unit;

import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.model.core.generated.freight.ufc.presentation.Product;

import io.reactivex.Observable;

public interface DocumentActions {
    void openProduct(Product product,
                     String productTypeText,
                     LifecycleScopeProvider scopeProvider);

    void openDocumentItem(String url,
                          String productTypeText,
                          String waypointIdentifier,
                          LifecycleScopeProvider scopeProvider);

    Observable<Integer> counts();

    Observable<Unit> confirmations();

    Observable<Unit> cancellations();
}
