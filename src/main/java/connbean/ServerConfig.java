package connbean;

import model.ServerInfo;

/** One connect candidate of an AUTO attempt: a server with one protocol. */
public final class ServerConfig {
    public final String protocol;
    public final ServerInfo server;

    public ServerConfig(String protocol, ServerInfo server) {
        this.protocol = protocol;
        this.server = server;
    }

    @Override
    public String toString() {
        return protocol + " " + server;
    }
}
