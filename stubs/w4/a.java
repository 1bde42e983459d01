package w4;

/** Camera stand-in: the file class of the anti-banding mode converter (AntiBandingModeParser's owner). */
public final class a {
    private a() {
    }
}
