/*
 * Fetches an ads payload over HTTP, decodes it through the native tunnel library, and returns the
 * decoded JSON text only if it holds a non-empty "ads" array. The constructor stores the URL and
 * the client, and call() does the whole fetch synchronously on the calling thread. Every failure,
 * from a non-200 status to malformed JSON, is logged together with the last HTTP code and becomes
 * a null result instead of an exception.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.valtavo.free.fast.tunnel.TunnelLib;

import util.AppContext;
import util.AppUtils;

import java.util.Objects;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdsLoader implements Callable<Object> {

    public final String adsUrl;
    public final OkHttpClient httpClient;

    public AdsLoader(String adsUrl, OkHttpClient httpClient) {
        this.adsUrl = adsUrl;
        this.httpClient = httpClient;
    }

    @Override
    public final Object call() {
        // Stays -1 when the request itself throws, so the logged failure event can tell a
        // transport error from an HTTP status.
        int code = -1;
        String url = this.adsUrl;
        try {
            AppUtils.logAds("start load ads url = " + url);
            Response response = this.httpClient.newCall(new Request.Builder().url(url).build()).execute();
            code = response.code();
            if (code != 200) {
                // Closed here because this path never reads the body.
                response.close();
                throw new RuntimeException("response code not equals 200");
            }
            ResponseBody body = Objects.requireNonNull(response.body());
            String responseText = body.string();
            if (TextUtils.isEmpty(responseText)) {
                throw new RuntimeException("response body is empty");
            }
            // The payload is decoded by the native library before it is parsed
            TunnelLib tunnelLib = TunnelLib.INSTANCE;
            Context applicationContext = AppContext.get();
            String decoded = tunnelLib.s103(applicationContext, responseText);
            // optJSONArray gives null when "ads" is missing or is not an array, and the next check
            // turns that into a failure.
            JSONArray ads = new JSONObject(decoded).optJSONArray("ads");
            if (ads == null) {
                throw new RuntimeException("response body invalid");
            }
            if (ads.length() == 0) {
                throw new RuntimeException("response body invalid");
            }
            // The decoded string is returned, not the parsed object, so callers must parse it
            // again.
            return decoded;
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logHttpEvent(code, "Get_Ads_Failed", e.getMessage());
            // Callers must treat null as "no ads", whatever the cause.
            return null;
        }
    }
}
