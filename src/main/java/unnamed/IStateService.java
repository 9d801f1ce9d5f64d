/*
 * The calls a bound client can make on the overlay service; MainActivity reaches it through
 * queryLocalInterface and calls restart after the settings change.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The overlay service's binder interface (transactions 1 restart, 2 stop, 3 startSnapshot). */
public interface IStateService extends IInterface {
    void restart() throws RemoteException;

    void stop() throws RemoteException;

    void startSnapshot(long bytes) throws RemoteException;
}
