/*
 * Asks ip-api.com for the device's public IP details. When the reply has a non-empty "query"
 * field, the task stores the raw JSON in AdRegionConfig under its key and counts down the shared
 * latch. Failures are only printed, so the latch is counted down only on success.
 */
package app.netcheck;

import android.text.TextUtils;

import app.config.AdRegionConfig;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class IpApiTask implements Runnable {
    public final CountDownLatch latch;
    public final OkHttpClient httpClient;

    public IpApiTask(CountDownLatch latch, OkHttpClient httpClient) {
        this.latch = latch;
        this.httpClient = httpClient;
    }

    @Override
    public final void run() {
        try {
            Request request = new Request.Builder().url("http://ip-api.com/json").build();
            Response response = httpClient.newCall(request).execute();
            if (response.code() != 200) {
                // Closed here because this path never reads the body.
                response.close();
                throw new RuntimeException("response code not equals 200");
            }
            ResponseBody body = Objects.requireNonNull(response.body());
            String jsonString = body.string();
            JSONObject jsonObject = new JSONObject(jsonString);
            String query = jsonObject.optString("query");
            // A missing or empty "query" field leaves both the config and the latch untouched
            // without raising an exception.
            if (!TextUtils.isEmpty(query)) {
                AdRegionConfig.putString("ll1lll1l1", jsonString);
                latch.countDown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
