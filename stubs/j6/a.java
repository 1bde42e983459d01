package j6;

/** Colour management: a colour transform; a is its engine handle, b/c the input/output channel counts. */
public final class a {
    public final long a;
    public final int b;
    public final int c;

    public a(long handle, int inputChannels, int outputChannels) {
        this.a = handle;
        this.b = inputChannels;
        this.c = outputChannels;
    }
}
