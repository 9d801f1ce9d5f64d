/*
 * Keeps the tile in step with the userWantsVisible preference, and starts or stops LayerService
 * when the tile is clicked. The tile and the service read the same preference with the same
 * default, true.
 */
package jp.takke.datastats;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import java.lang.ref.WeakReference;

import unnamed.CompatUtils;
import unnamed.Log2;
import unnamed.PrefsUtil;

/** The quick-settings tile: shows whether the overlay is wanted, and a click flips it. */
public class OverlayTileService extends TileService {
    @Override
    public void onCreate() {
        super.onCreate();
        Log2.contextRef = new WeakReference(this);
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        // Each time the system starts listening, the tile is redrawn from the preference.
        showState(PrefsUtil.getPreferences(this).getBoolean("userWantsVisible", true));
    }

    @Override
    public void onClick() {
        super.onClick();
        final boolean visible = !PrefsUtil.getPreferences(this).getBoolean("userWantsVisible", true);
        Log2.LOG.logDebug("OverlayTileService.onClick visible[" + visible + "]");
        // Written before the service is started, because LayerService.onCreate reads this value;
        // apply updates the in-memory value at once.
        PrefsUtil.getPreferences(this).edit().putBoolean("userWantsVisible", visible).apply();
        final Intent intent = new Intent(this, LayerService.class);
        if (visible) {
            startService(intent);
        } else {
            stopService(intent);
        }
        showState(visible);
    }

    private void showState(boolean visible) {
        final Tile tile = CompatUtils.getQsTile(this);
        // With no tile there is nothing to redraw, but the click has still changed the preference
        // and the service.
        if (tile == null) {
            return;
        }
        tile.setState(visible ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
    }
}
