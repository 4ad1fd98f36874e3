package dravaren;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.Product;

/**
 * The product a job details screen shows. JobDetailsScope's product provider reads product() on
 * every call; JobDetailsRouter hands productUuid() to the screens it opens for that product.
 */
public interface DravaRen {

    Product product();

    UUID productUuid();
}
