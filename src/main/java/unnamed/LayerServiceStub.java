/*
 * Binder endpoint for the overlay layer service. It registers itself under the interface
 * descriptor, decodes transaction codes 1 to 4 into restart, stop, snapshot and forced-redraw
 * requests, and applies them to the wrapped service. Restart reloads preferences and settings,
 * starts monitoring if needed, syncs the overlay's animation, gravity and alpha, then redraws.
 * Snapshot requests put the service into snapshot mode with a byte count before redrawing.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.WindowManager;

import jp.takke.datastats.LayerService;
import jp.takke.datastats.MyRelativeLayout;
import jp.takke.datastats.MySurfaceView;
import jp.takke.datastats.R;

public final class LayerServiceStub extends Binder implements IStateService
{
    public static final int DEFAULT_CODE = 0;
    public final LayerService service;

    public LayerServiceStub(final LayerService service) {
        super();
        this.service = service;
        // Lets queryLocalInterface return this object to in-process callers that use the same
        // descriptor.
        this.attachInterface(this, "jp.takke.datastats.ILayerService");
    }

    @Override
    public final void restart() {
        Log2.LOG.logDebug("LayerService.restart");
        final LayerService service = this.service;
        // Without overlay permission the service stops and no setting is touched.
        if (!service.hasOverlayPermission) {
            Log2.LOG.logWarning("LayerService.restart: no overlay permission -> stopSelf");
            this.service.stopSelf();
            return;
        }
        // Clears any snapshot set by codes 3 or 4 before reloading.
        service.snapshotMode = false;
        TextSettings.load(service);
        service.userWantsVisible = PrefsUtil.getPreferences(service).getBoolean("userWantsVisible", true);
        this.service.reloadSettings();
        // Starts monitoring only when no gather thread exists, so repeated restarts do not start a
        // second one.
        if (this.service.gatherThread == null) {
            this.service.startMonitor();
        }
        MySurfaceView mySurfaceView;
        if (this.service.overlayLayout != null) {
            mySurfaceView = this.service.overlayLayout.findViewById(R.id.overlay_surface);
        }
        else {
            mySurfaceView = null;
        }
        if (mySurfaceView != null) {
            // Animation runs only when the text settings are both enabled and animated; otherwise
            // it is stopped.
            if (TextSettings.enabled && TextSettings.animated) {
                mySurfaceView.startAnimation();
            }
            else {
                mySurfaceView.stopAnimation();
            }
        }
        final MyRelativeLayout overlayLayout = service.overlayLayout;
        if (overlayLayout != null) {
            final WindowManager.LayoutParams layoutParams = service.layoutParams;
            if (layoutParams != null) {
                // Example: showAtBottom gives BOTTOM | LEFT, otherwise TOP | LEFT.
                final int gravity = (TextSettings.showAtBottom ? Gravity.BOTTOM : Gravity.TOP) | Gravity.LEFT;
                final float alpha = service.computeAlpha();
                // The window layout is updated, and layoutPending cleared, only when gravity or
                // alpha actually changed; a failed update is logged and does not stop the redraw.
                if (layoutParams.gravity != gravity || layoutParams.alpha != alpha) {
                    layoutParams.gravity = gravity;
                    layoutParams.alpha = alpha;
                    try {
                        if (service.windowManager != null) {
                            service.windowManager.updateViewLayout(overlayLayout, layoutParams);
                        }
                    }
                    catch (Exception ex) {
                        Log2.LOG.logException(ex);
                    }
                    service.layoutPending = false;
                }
            }
        }
        // The static forceDraw flag is held true only while redraw runs; finally clears it even if
        // redraw throws.
        MySurfaceView.forceDraw = true;
        try {
            service.redraw();
            MySurfaceView.forceDraw = false;
        }
        finally {
            MySurfaceView.forceDraw = false;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void startSnapshot(final long bytes) {
        final LayerService service = this.service;
        service.snapshotMode = true;
        service.snapshotBytes = bytes;
        Log2.LOG.logDebug("LayerService.startSnapshot bytes[" + bytes + "]");
        this.service.redraw();
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Only call transaction codes must carry the interface token; other codes skip the check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("jp.takke.datastats.ILayerService");
        }
        // Codes: 1 restart, 2 stop, 3 snapshot with a long byte count, 4 snapshot plus forced
        // redraw; any other code goes to Binder's default handling. No reply is written for
        // handled codes.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    final long bytes = data.readLong();
                    Log2.LOG.logDebug("LayerService.forceRedraw bytes[" + bytes + "]");
                    final LayerService service = this.service;
                    service.snapshotMode = true;
                    service.snapshotBytes = bytes;
                    // Unlike code 3, this redraw runs with the static forceDraw flag raised, and
                    // finally resets it.
                    MySurfaceView.forceDraw = true;
                    try {
                        service.redraw();
                    }
                    finally {
                        MySurfaceView.forceDraw = false;
                    }
                    return true;
                }
                startSnapshot(data.readLong());
                return true;
            }
            stop();
            return true;
        }
        restart();
        return true;
    }

    @Override
    public final void stop() {
        Log2.LOG.logDebug("LayerService.stop");
        this.service.stopSelf();
    }
}
