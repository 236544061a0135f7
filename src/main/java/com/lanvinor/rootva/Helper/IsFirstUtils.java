/*
 * Keeps a "first join" flag per id in the private MyPrefs preferences. isFirstJoin reads true
 * until setNotFirstJoin writes false for that id.
 */
package com.lanvinor.rootva.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class IsFirstUtils {
    private static final String PREF_NAME = "MyPrefs";

    public static boolean isFirstJoin(Context context, String id) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean("isFirstJoin_" + id, true);
    }

    public static void setNotFirstJoin(Context context, String id) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isFirstJoin_" + id , false);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply();
    }
}
