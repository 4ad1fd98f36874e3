package app.payment.profiles;

import com.uber.keyvaluestore.core.HealthlineConfig;
import com.uber.keyvaluestore.core.StoreKeyPrefix;
import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;

import types.TypeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

@StoreKeyPrefix(value = "payments")
public enum PaymentStoreKey implements HealthlineConfig {

    /**
     * Stored under the "payments" prefix, and type() makes the value deserialize as
     * ArrayList<PaymentProfile>.
     */
    KEY_PROFILES;

    @Override
    public Type type() {
        return TypeUtils.newParameterizedType(ArrayList.class, new Type[]{PaymentProfile.class});
    }
}
