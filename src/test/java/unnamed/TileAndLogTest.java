/*
 * Checks the quick-settings tile that turns the overlay on and off, and the debug log file. A tile
 * click stores the wanted visibility under userWantsVisible and starts or stops LayerService. Log2
 * writes to logcat and, while DebugConfig.enabled is true, also to log.txt in the app's external
 * files directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.service.quicksettings.Tile;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import jp.takke.datastats.LayerService;
import jp.takke.datastats.OverlayTileService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TileAndLogTest {
    @Test
    public void tileClicksFlipTheOverlay() {
        final Application app = RuntimeEnvironment.getApplication();
        // The default preferences file, opened by its standard name, so the test reads what the
        // tile stored.
        final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        final OverlayTileService tile = Robolectric.buildService(OverlayTileService.class).create().get();
        // With nothing stored, the tile starts active.
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        tile.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertFalse(prefs.getBoolean("userWantsVisible", true));
        // Each getNext call takes the oldest recorded stop or start, so this sees one stop and the
        // later check sees one start.
        assertEquals(LayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        tile.onClick();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertTrue(prefs.getBoolean("userWantsVisible", false));
        assertEquals(LayerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void debugLogGoesToTheFileOnlyWhileOn() throws Exception {
        final OverlayTileService tile = Robolectric.buildService(OverlayTileService.class).create().get();
        final File log = new File(tile.getExternalFilesDir(null), "log.txt");
        DebugConfig.enabled = true;
        Log2.LOG.logDebug("d");
        // Logcat gets the message under the tag DataStats.
        assertEquals("d", ShadowLog.getLogsForTag("DataStats").get(0).msg);
        Log2.LOG.logInfo("i");
        Log2.LOG.logWarning("w");
        Log2.LOG.logException(new IllegalStateException("e"));
        final List<String> lines = Files.readAllLines(log.toPath());
        // Each file line ends with a tab, the level in brackets and a tab before the message; an
        // exception is written as its class name and message.
        assertTrue(lines.get(0).endsWith("\t[DEBUG]\td"));
        assertTrue(lines.get(1).endsWith("\t[INFO]\ti"));
        assertTrue(lines.get(2).endsWith("\t[WARN]\tw"));
        assertTrue(lines.get(3).endsWith("\t[ERROR]\tjava.lang.IllegalStateException: e"));

        DebugConfig.enabled = false;
        Log2.LOG.logInfo("off");
        // With debug off, nothing more is appended to the file.
        assertEquals(lines, Files.readAllLines(log.toPath()));
    }
}
