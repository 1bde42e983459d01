package app.factory;

import app.core.BannerLoader;

import com.veltedor.cameraui.App;

/** BannerLoader's lazy services; kind 3 is the remote config helper App holds. */
public final class ProviderFactory implements d5.a {
    public final int kind;
    public final BannerLoader owner;

    public ProviderFactory(int kind, BannerLoader owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return App.from(this.owner.context).getBilling();
    }
}
