package G4;

/** Camera stand-in: selects the lens at the given position. */
public final class d_2 {
    public final int kind;
    public final i4.b_2 position;

    public d_2(int kind, i4.b_2 position) {
        this.kind = kind;
        this.position = position;
    }
}
