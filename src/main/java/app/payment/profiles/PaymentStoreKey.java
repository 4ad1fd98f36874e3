/*
 * Single key, under the payments prefix, holding the profile list.
 */
package app.payment.profiles;

import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.StoreKeyPrefix;
import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.ArrayList;

@StoreKeyPrefix(prefix = "payments")
public enum PaymentStoreKey implements StoreKey {

    KEY_PROFILES;

    /**
     * Declares ArrayList<PaymentProfile>, the type that load reads and that save writes as a copy.
     */
    @Override
    public Type type() {
        return Types.newParameterizedType(ArrayList.class, new Type[]{PaymentProfile.class});
    }
}
