package startup;

import app.connect.ServerFetchThread;
import app.connect.ServerManager;

/** The start-up work once the user has consented: the server list is fetched unless a fetch runs. */
public final class InitThread extends Thread {
    @Override
    public void run() {
        ServerManager manager = ServerManager.getInstance();
        synchronized (manager) {
            if (manager.loading) {
                return;
            }
            manager.loading = true;
        }
        new ServerFetchThread(manager).run();
    }
}
