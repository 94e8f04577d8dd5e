package app.picker;

import model.ServerInfo;

/** A row of the server list was tapped: its first server is the choice. */
public interface CountryClickListener {
    void onCountryClick(ServerInfo server);
}
