package app.factory;

import app.core.BannerLoader;

/** BannerLoader's name for providers.ProviderFactory (kind 3). */
public final class ProviderFactory extends providers.ProviderFactory {
    public ProviderFactory(int kind, BannerLoader owner) {
        super(kind, owner);
    }
}
