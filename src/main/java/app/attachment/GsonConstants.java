package app.attachment;

import com.uber.model.core.adapter.gson.GsonSerializable;

import nx.e_2;
import nx.f_2;

/**
 * One shared instance, built once when the interface is first used, with GsonSerializable.FACTORY
 * registered.
 */
public interface GsonConstants {
    public static final e_2 gson = new f_2().a(GsonSerializable.FACTORY).d();
}
