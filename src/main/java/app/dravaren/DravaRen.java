package app.dravaren;

import io.reactivex.Observable;

/**
 * Read-only view; MutableDravaRen extends it with accept to push updates.
 */
public interface DravaRen {
    /**
     * Product observable stream.
     *
     * @return a stream of products.
     */
    Observable<ProductUpdate> products();
}
