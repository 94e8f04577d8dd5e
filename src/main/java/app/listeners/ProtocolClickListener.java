/*
 * Saves the protocol picked on the protocol screen through AdRegionConfig, then asks the fragment
 * to redraw its selection, so the stored value and the shown choice move together.
 */
package app.listeners;

import android.view.View;

import app.config.AdRegionConfig;
import app.vpn.server.ServerManager;

import com.valtavo.free.fast.speed.ui.frag.ProtocolFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * One class serves every protocol row, with index choosing the action. Index 0 goes back; 1
 * to 4 store AUTO, IKEv2, UDP or TCP under pref_cur_protocol_key and refresh the selection; any
 * other index stores "NUT".
 */
public final class ProtocolClickListener implements View.OnClickListener {
    public final int index;
    public final ProtocolFragment self;

    public ProtocolClickListener(ProtocolFragment self, int index) {
        this.index = index;
        this.self = self;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // Only the back row leaves the screen; the protocol rows keep it open so the new
                // selection is visible.
                NavHostFragment.findNavController(this.self).popBackStack();
                return;
            case 1:
                ServerManager.getInstance();
                AdRegionConfig.putString("pref_cur_protocol_key", "AUTO");
                // Called after the store, so a refresh that reads pref_cur_protocol_key shows the
                // new value.
                this.self.refreshSelectedProtocol();
                return;
            case 2:
                ServerManager.getInstance();
                AdRegionConfig.putString("pref_cur_protocol_key", "IKEv2");
                this.self.refreshSelectedProtocol();
                return;
            case 3:
                ServerManager.getInstance();
                AdRegionConfig.putString("pref_cur_protocol_key", "UDP");
                this.self.refreshSelectedProtocol();
                return;
            case 4:
                ServerManager.getInstance();
                AdRegionConfig.putString("pref_cur_protocol_key", "TCP");
                this.self.refreshSelectedProtocol();
                return;
            default:
                ServerManager.getInstance();
                // Negative indexes also land here.
                AdRegionConfig.putString("pref_cur_protocol_key", "NUT");
                this.self.refreshSelectedProtocol();
                return;
        }
    }
}
