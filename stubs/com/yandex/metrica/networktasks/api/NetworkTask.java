package com.yandex.metrica.networktasks.api;

/**
 * Stand-in for Yandex metrics (SDK not added): a queued network task; e is the request it sends.
 */
public final class NetworkTask {
    public final UnderlyingNetworkTask e;

    public NetworkTask(UnderlyingNetworkTask underlyingTask) {
        this.e = underlyingTask;
    }
}
