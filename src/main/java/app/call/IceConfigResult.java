package app.call;

import java.util.List;

/** The ICE servers that the call's peer connection uses, from /v1/calls/ice-config. */
public final class IceConfigResult {
    public final List<AudioCallIceServer> servers;

    public IceConfigResult(List<AudioCallIceServer> servers) {
        this.servers = servers;
    }
}
