package ramenmessage;

import realtime.StateSyncTransaction;

/** A plug-in's source whose data holds its messages of type E. */
public interface SpecSource<T extends SpecProvider<E>, E> extends StateSyncTransaction<T> {
    /** Takes in a message pushed for this source. */
    void put(E message);
}
