package com.yandex.metrica.networktasks.api;

/**
 * Stand-in for Yandex metrics (SDK not added): the request a network task sends, named by its
 * description.
 */
public interface UnderlyingNetworkTask {
    String description();
}
