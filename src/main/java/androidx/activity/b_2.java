package androidx.activity;

import model.ServerConfig;

/** Main-thread steps posted by the app. */
public final class b_2 implements Runnable {
    public final Object a;
    public final int id;

    public b_2(Object a, int id) {
        this.a = a;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 8:
                // the tested list of a fetch becomes the server store's list
                app.vpn.server.ServerManager.getInstance().saveServers(((ServerConfig) a).servers);
                break;
        }
    }
}
