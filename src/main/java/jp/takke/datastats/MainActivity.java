/*
 * Builds the settings screen from plain views and keeps the overlay service both started and
 * bound. The config is loaded lazily from the preferences and replaced through setConfig, which
 * rebuilds the whole view tree. applyConfig pushes changes to the running overlay, which needs the
 * binder that the connection stored. launchJob drives the debug preview by feeding a stepped value
 * to an ActionCallback.
 */
package jp.takke.datastats;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

import unnamed.ActionCallback;
import unnamed.ComposeContext;
import unnamed.CoroutineHolder;
import unnamed.DebugConfig;
import unnamed.IStateService;
import unnamed.Log2;
import unnamed.OverlayConfig;
import unnamed.PrefsUtil;
import unnamed.SettingsActions;
import unnamed.SettingsContentLambda;

/**
 * The settings screen. It starts the overlay service and binds to it, so that changed settings
 * reach the running overlay.
 */
public class MainActivity extends Activity {
    /** Any SettingsContentLambda index outside 0-17 renders the whole screen. */
    private static final int WHOLE_SCREEN = 18;

    /**
     * At most one preview job runs; launchJob and onDestroy cancel the previous one.
     */
    public CoroutineHolder job;
    public IStateService speedSink;
    private OverlayConfig config;
    private SettingsActions actions;
    private LinearLayout root;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // queryLocalInterface returns the service's object only when the service lives in this
            // process. Otherwise it returns null, and applyConfig then does nothing.
            speedSink = (IStateService) binder.queryLocalInterface("jp.takke.datastats.ILayerService");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            speedSink = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log2.contextRef = new WeakReference(getApplicationContext());
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        actions = new SettingsActions(this);
        // Rendered before the permission check, so the screen is built even when the permission
        // page opens on top of it.
        render();
        if (!getConfig().canDrawOverlays) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
        Intent service = new Intent(this, LayerService.class);
        // Started as well as bound: the start keeps the service running after unbindService in
        // onDestroy, and BIND_AUTO_CREATE creates the service if it is not running yet.
        startService(service);
        bindService(service, connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        if (job != null) {
            // Cancelled so that no tick calls back into a destroyed activity.
            job.cancel(null);
            job = null;
        }
        unbindService(connection);
        super.onDestroy();
    }

    public OverlayConfig getConfig() {
        // Loaded only once; the traffic totals captured here stay unchanged until setConfig
        // replaces the object.
        if (config == null) {
            config = OverlayConfig.load(PrefsUtil.getPrefs(this), Settings.canDrawOverlays(this),
                    TrafficStats.getTotalRxBytes(), TrafficStats.getTotalTxBytes());
        }
        return config;
    }

    /** Shows the new values; debug logging follows the debug switch. */
    public void setConfig(OverlayConfig config) {
        this.config = config;
        // Set here so that later OverlayConfig.load calls, which copy DebugConfig.enabled, keep
        // the new switch value.
        DebugConfig.enabled = config.debugEnabled;
        render();
    }

    /** Has the running overlay reload the stored settings. */
    public void applyConfig() {
        if (speedSink != null) {
            try {
                // The overlay then reads the stored settings again, so the caller must have saved
                // them first.
                speedSink.restart();
            } catch (RemoteException e) {
                Log2.LOG.logException(e);
            }
        }
    }

    /** Debug mode's job: every second it raises the preview speed by half a KB, up to 99.9KB. */
    public void launchJob() {
        if (job != null) {
            job.cancel(null);
        }
        final ActionCallback preview = new ActionCallback(this, 9);
        job = new CoroutineHolder(new Handler(Looper.getMainLooper()),
                () -> preview.handle((getConfig().previewTenths + 5) % 1000), 1000L);
    }

    private void render() {
        // The whole tree is rebuilt on every render, so no view keeps state from one render to the
        // next.
        root.removeAllViews();
        new SettingsContentLambda(getConfig(), actions, WHOLE_SCREEN).invoke(new ComposeContext(root), 0);
    }
}
