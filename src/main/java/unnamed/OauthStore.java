package unnamed;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the Teachbase OAuth session JSON in the app's preferences under "teachbase.oauth"; write
 * with a null value removes a key.
 */
public final class OauthStore {
    public static final String KEY = "teachbase.oauth";
    private final SharedPreferences prefs;

    public OauthStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String read() {
        return prefs.getString(KEY, null);
    }

    public void write(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The saved access token as it stands, without a refresh; null when signed out. */
    public String currentToken() {
        String raw = read();
        if (raw == null) {
            return null;
        }
        try {
            String token = new JSONObject(raw).optString("access_token");
            return token.trim().isEmpty() ? null : token;
        } catch (JSONException e) {
            return null;
        }
    }
}
