package wifi.qr.code.connect.wifi.qrcode.generate.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the purchase flag from the app's SharedPreferences; it is false (not purchased) while unset.
 */
public class PrefManager {
    public static final String PREF_NAME = "wifi_qr_pref";
    public static final String KEY_PURCHASED = "is_purchased";

    SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getvalue() {
        return preferences.getBoolean(KEY_PURCHASED, false);
    }
}
