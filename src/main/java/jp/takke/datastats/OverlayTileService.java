package jp.takke.datastats;

import android.content.Intent;
import android.content.SharedPreferences;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import java.lang.ref.WeakReference;

import unnamed.CompatUtils;
import unnamed.Log2;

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
        showState(preferences().getBoolean("userWantsVisible", true));
    }

    @Override
    public void onClick() {
        super.onClick();
        final boolean visible = !preferences().getBoolean("userWantsVisible", true);
        Log2.POLICY_25.logDebug("OverlayTileService.onClick visible[" + visible + "]");
        preferences().edit().putBoolean("userWantsVisible", visible).apply();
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
        if (tile == null) {
            return;
        }
        tile.setState(visible ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
    }

    /** The app's preferences file, the one that PrefsUtil opens for the service. */
    private SharedPreferences preferences() {
        return getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
    }
}
