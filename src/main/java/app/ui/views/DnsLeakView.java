/*
 * Inflates a vertical panel that shows an IP address and a button that opens one of two web pages.
 * The IP comes first from AdRegionConfig's secondary info and falls back to its primary info when
 * the first is null or empty. With neither, the IP value and its title are both hidden. The
 * button's ActionClickListener of kind 0 reads dnsUrl and dnsTestUrl from this view.
 */
package app.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.AdRegionConfig;

import com.valtavo.free.fast.combination.R;

import ipinfo.IpDetails;
import ipinfo.IpInfo;

public final class DnsLeakView extends LinearLayout
{
    /**
     * These are public because the click handler reads them and picks one at random.
     */
    public final String dnsUrl = "https://dnsleak.com/";
    public final String dnsTestUrl = "https://dnsleaktest.com/";

    public DnsLeakView(Context context) {
        super(context, null, 0);
        setupViews(context);
    }

    private void setupViews(Context context) {
        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ad_additional_content_dns, this);

        View ipTitleTextView = findViewById(R.id.textview_ip_title);
        TextView ipTextView = (TextView) findViewById(R.id.textview_current_ip);

        IpInfo ipInfo2 = AdRegionConfig.loadSecondaryInfo();
        IpDetails ipInfo1 = AdRegionConfig.loadPrimaryInfo();

        String currentIp = null;
        if (ipInfo2 != null)
        {
            currentIp = ipInfo2.ip;
        }
        // The secondary IP wins unless it is null or empty.
        if (TextUtils.isEmpty(currentIp) && ipInfo1 != null)
        {
            currentIp = ipInfo1.ip;
        }

        if (TextUtils.isEmpty(currentIp))
        {
            // Hiding both views keeps the title from showing without a value.
            ipTextView.setVisibility(View.GONE);
            ipTitleTextView.setVisibility(View.GONE);
        } else
        {
            ipTextView.setText(currentIp);
        }

        View button_dns_start = findViewById(R.id.button_dns_start);
        button_dns_start.setOnClickListener(new ActionClickListener(this, 0));
    }
}
