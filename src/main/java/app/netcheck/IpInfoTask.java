/*
 * Asks ipinfo.io for the device's public IP details. When the reply has a non-empty "ip" field,
 * the task stores the raw JSON in AdRegionConfig under its own key and counts down the shared
 * latch. Any failure, including an empty body, is only printed, so the latch is counted down only
 * on success.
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

public final class IpInfoTask implements Runnable {
    public final CountDownLatch latch;
    public final OkHttpClient httpClient;

    public IpInfoTask(CountDownLatch latch, OkHttpClient httpClient) {
        this.latch = latch;
        this.httpClient = httpClient;
    }

    @Override
    public final void run() {
        try {
            Request request = new Request.Builder().url("https://ipinfo.io/json").build();
            Response response = httpClient.newCall(request).execute();
            if (response.code() != 200) {
                // Closed here because this path never reads the body.
                response.close();
                throw new RuntimeException("response code not equals 200");
            }
            ResponseBody body = Objects.requireNonNull(response.body());
            String jsonString = body.string();
            if (TextUtils.isEmpty(jsonString)) {
                throw new RuntimeException("response body is empty");
            }
            JSONObject jsonObject = new JSONObject(jsonString);
            String ip = jsonObject.optString("ip");
            // A missing or empty "ip" field leaves both the config and the latch untouched without
            // raising an exception.
            if (!TextUtils.isEmpty(ip)) {
                AdRegionConfig.putString("ll111llll", jsonString);
                latch.countDown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
