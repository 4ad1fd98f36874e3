package app.rave.cache;

import aru.a_2;

import com.uber.keyvaluestore.core.CacheWriter;
import com.uber.rave.Rave;

import java.lang.reflect.Type;

import rave.binding.RaveBinding;

public final class RaveCacheWriter implements CacheWriter {
    public static final RaveCacheWriter INSTANCE = new RaveCacheWriter();
    private final Rave rave = Rave.a();

    private RaveCacheWriter() {
    }

    @Override // com.uber.keyvaluestore.core.CacheWriter
    public void cacheIfAnnotated(Type type, Object obj) throws Exception {
        // obj is passed to rave only when the RaveBinding annotation is present; otherwise this
        // call does nothing.
        if (a_2.b(type).isAnnotationPresent(RaveBinding.class)) {
            this.rave.a(obj);
        }
    }
}
