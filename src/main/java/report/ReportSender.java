/*
 * Posts one JSON report body with OkHttp and retries after network failures with a growing delay.
 * send enqueues an asynchronous POST. A failure callback bumps retryCount and schedules message
 * 2688 on a main-thread Handler, whose handleMessage calls send again. The reported flag ends the
 * cycle: it is set by the first response of any status, or by the last allowed failure, and send
 * does nothing once it is set. retryCount and reported are shared between the OkHttp callback
 * thread and the main thread.
 */
package report;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import util.AppUtils;
import util.StringUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ReportSender implements Handler.Callback {
    public static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    public final String body;
    public final String httpUrl;
    public final String httpsUrl;
    /**
     * Each sender makes its own client.
     */
    public final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so retries run there whatever thread handled the failure.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public int retryCount;
    public boolean reported;

    // Retries go to the HTTPS endpoint.
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 2688) {
            AppUtils.log("start retry report retry = " + this.retryCount);
            String host = this.httpsUrl;
            send(host);
        }
        // Returning false also lets the Handler's own handleMessage run, which does nothing here
        // because Handler is not subclassed.
        return false;
    }

    public ReportSender(String body) {
        this.body = body;
        this.retryCount = 0;
        this.reported = false;
        Locale locale = Locale.US;
        this.httpUrl = String.format(locale, "http://%s/report.php", "api.service.example");
        this.httpsUrl = String.format(locale, "https://%s/report.php", "api.service.example");
    }

    public final void send(String url) {
        // Allows retryCount values 0 to 10, so there are at most 11 attempts: the first one plus
        // ten retries.
        if (!this.reported && this.retryCount <= 10) {
            AppUtils.log(StringUtils.concat("report host = ", url));
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(this.body, JSON_TYPE))
                    .build();
            // enqueue returns at once; the callbacks below run later on an OkHttp thread.
            this.client.newCall(request).enqueue(new Callback() {
                @Override
                public final void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    try {
                        AppUtils.log("report error retry = " + ReportSender.this.retryCount + " msg = " + e.getMessage());
                        // The delay grows linearly: after the first failure retryCount is 1 and
                        // the wait is 3000 ms, and after the tenth it is 30000 ms, about 165 s in
                        // all.
                        if (ReportSender.this.retryCount < 10) {
                            ReportSender.this.retryCount++;
                            ReportSender.this.handler.sendEmptyMessageDelayed(2688, (long) (ReportSender.this.retryCount * 3000));
                        } else if (!ReportSender.this.reported) {
                            ReportSender httpsSender2 = ReportSender.this;
                            httpsSender2.reported = true;
                            AppUtils.logHttpEvent(-1, "Report_Failed", e.getMessage());
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }

                @Override
                public final void onResponse(Call call, Response response) {
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("report success retry = ");
                        sb.append(ReportSender.this.retryCount);
                        sb.append(" response = ");
                        // Any response counts as done, whatever isSuccessful reports.
                        sb.append(response.isSuccessful());
                        sb.append(" body = ");
                        // Reading the body with string() also closes it.
                        sb.append(response.body().string());
                        AppUtils.log(sb.toString());
                        // The flag guards the success event so it is logged once per sender.
                        if (!ReportSender.this.reported) {
                            ReportSender httpsSender = ReportSender.this;
                            httpsSender.reported = true;
                            AppUtils.logHttpEvent(response.code(), "Report_Success", "success");
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
            });
        }
    }
}
