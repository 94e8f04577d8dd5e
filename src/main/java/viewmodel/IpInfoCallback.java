/*
 * Turns an OkHttp reply from the IP look-up into an IpInfo and hands it to
 * ConnectionViewModel.lookUpDone once per callback. The view model gets null on a network failure,
 * a non-2xx reply, a missing body or a body that fails to parse as JSON. Otherwise it gets the
 * parsed fields.
 */
package viewmodel;

import org.json.JSONObject;

import java.io.IOException;

import data.IpInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** The ipinfo.io answer: ip, city, region, country and "org" as "AS123 Name". */
public final class IpInfoCallback implements Callback {
    public final ConnectionViewModel viewModel;

    public IpInfoCallback(ConnectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        viewModel.lookUpDone(null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        IpInfo info = null;
        // Try-with-resources closes the response on every path, including when reading or parsing
        // the body throws.
        try (Response r = response) {
            if (r.isSuccessful() && r.body() != null) {
                JSONObject json = new JSONObject(r.body().string());
                info = new IpInfo();
                info.address = json.optString("ip");
                info.city = json.optString("city");
                info.region = json.optString("region");
                info.country = json.optString("country");
                String org = json.optString("org");
                // Splits org at its first space. "AS123 Name" gives asn "AS123" and isp "Name".
                // With no space, or a space at index 0, both get the whole string. A missing org
                // gives "" for both, because optString defaults to empty.
                int space = org.indexOf(' ');
                info.asn = space > 0 ? org.substring(0, space) : org;
                info.isp = space > 0 ? org.substring(space + 1) : org;
            }
        } catch (Exception e) {
            // An error thrown while reading or parsing the body happens before the IpInfo is made,
            // so info stays null and the view model is still told below.
            e.printStackTrace();
        }
        viewModel.lookUpDone(info);
    }
}
