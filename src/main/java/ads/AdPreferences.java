/*
 * Reads and writes values in the shared preferences file named AdsSdkPro, which the ad classes use
 * for their switches, counters, ad unit ids and links.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    public static String getString2(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("AdsSdkPro", Context.MODE_MULTI_PROCESS);
        // The default is null, so a caller that calls equals or split on the result of a missing
        // key throws NullPointerException.
        String toReturn = prefs.getString(key, null);
        return toReturn;
    }
    /**
     * Putting boolean args.
     *
     * @param context instance.
     * @param key     key param.
     * @param value   value.
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("AdsSdkPro", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and returns whether the write succeeded. The same applies to
        // putString below.
        return editor.commit();
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("AdsSdkPro", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        return editor.commit();
    }
}
