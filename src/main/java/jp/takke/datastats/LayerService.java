package jp.takke.datastats;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The overlay service. */
public class LayerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
