package p5;

/** Coroutines: markers of the broadcast channel; a_4 stands for "no value yet". */
public final class c_2 {
    public static final Object a_4 = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private c_2() {
    }
}
