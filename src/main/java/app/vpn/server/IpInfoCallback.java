/*
 * Handles the reply to an asynchronous IP lookup request. The raw JSON body is stored in
 * AdRegionConfig under ll111llll only when the response succeeded and its "ip" field is non-empty.
 * Network failures and parse errors leave the stored value unchanged.
 */
package app.vpn.server;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import app.config.AdRegionConfig;

public final class IpInfoCallback implements Callback {
    @Override
    public final void onFailure(Call source, IOException exception) {
    }

    @Override
    public final void onResponse(Call source, Response response) {
        try {
            if (response.isSuccessful()) {
                String body = Objects.requireNonNull(response.body()).string();
                // optString returns an empty string when the field is missing, so such bodies are
                // not stored.
                if (!TextUtils.isEmpty(new JSONObject(body).optString("ip"))) {
                    AdRegionConfig.putString("ll111llll", body);
                }
            }
            // string() closes a successful body; a failed one is closed here
            response.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
