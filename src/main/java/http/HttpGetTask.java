package http;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** GET of one URL; the body, or null when the answer is not a success. */
public final class HttpGetTask implements Callable<String> {
    public final String url;
    public final OkHttpClient client;

    public HttpGetTask(String url, OkHttpClient client) {
        this.url = url;
        this.client = client;
    }

    @Override
    public String call() throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        }
    }
}
