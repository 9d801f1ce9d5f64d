package jp.takke.datastats;

import android.app.Activity;

/** The settings screen. */
public class MainActivity extends Activity {
}
