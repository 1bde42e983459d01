package kotlinbase;

/** Kotlin's Unit under the name the app.functions and firebase.sessions parts use. */
public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
