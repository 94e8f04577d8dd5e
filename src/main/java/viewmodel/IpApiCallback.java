/*
 * Handles the asynchronous ip-api.com reply. Either callback ends in exactly one lookUpDone call,
 * which clears the view model's fetching flag and loading even when no IpInfo was built.
 */
package viewmodel;

import org.json.JSONObject;

import java.io.IOException;

import data.IpInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** The ip-api.com answer: query, city, regionName, country, as and isp. */
public final class IpApiCallback implements Callback {
    public final ConnectionViewModel viewModel;

    public IpApiCallback(ConnectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        viewModel.lookUpDone(null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        IpInfo info = null;
        // Try-with-resources closes the response and its body on every path.
        try (Response r = response) {
            if (r.isSuccessful() && r.body() != null) {
                JSONObject json = new JSONObject(r.body().string());
                // A body whose status is "fail" builds no IpInfo, so lookUpDone receives null and
                // keeps the earlier value.
                if (!"fail".equals(json.optString("status"))) {
                    info = new IpInfo();
                    info.address = json.optString("query");
                    info.city = json.optString("city");
                    info.region = json.optString("regionName");
                    info.country = json.optString("country");
                    info.asn = json.optString("as");
                    info.isp = json.optString("isp");
                }
            }
        } catch (Exception e) {
            // Bad JSON or a body read error lands here and leaves info null, so the call below
            // still runs.
            e.printStackTrace();
        }
        viewModel.lookUpDone(info);
    }
}
