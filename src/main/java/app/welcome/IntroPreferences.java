/*
 * Opens the intro slider's private preferences file once and keeps a single editor for it, so
 * callers share pending edits until they commit or apply.
 */
package app.welcome;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the intro slider's shared preferences and their editor.
 */
public class IntroPreferences {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public Context context;

    public IntroPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("snow-intro-slider", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
