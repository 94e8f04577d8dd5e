package com.valtavo.free.fast.speed.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valtavo.free.fast.combination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IpFragmentTest {
    /** The screen asks both look-ups and shows what they answer for this machine (stubs/iptable.tsv). */
    @Test
    public void showsWhatTheLookUpsAnswer() throws Exception {
        Screens app = new Screens();
        // no view of the app leads here; the graph's Home -> IP action opens it
        app.nav().navigate(R.id.action_HomeFragment_to_IpFragment);
        app.engines.step(100);

        app.engines.await(() -> app.activity.findViewById(R.id.progressbar).getVisibility() == View.GONE
                && app.text(R.id.textview_ip_address).length() > 0);
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.my_ip_info).getVisibility());
        assertEquals("127.0.0.1", app.text(R.id.textview_ip_address));
        assertEquals("Amsterdam", app.text(R.id.textview_ip_city));
        assertEquals("North Holland", app.text(R.id.textview_ip_region));
        assertEquals("Example Net", app.text(R.id.textview_ip_lng));
        assertTrue(app.text(R.id.textview_ip_lat).startsWith("AS64500"));
        // ipinfo.io gives the code, ip-api.com the name: the last to answer is shown
        assertTrue(List.of("NL", "Netherlands").contains(app.text(R.id.textview_ip_country)));

        app.tap(R.id.button_back);
        assertTrue(app.at(R.id.HomeFragment));
    }
}
