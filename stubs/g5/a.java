package g5;

import java.util.Random;

/** Kotlin's platform random: b gives the java.util.Random to use. */
public abstract class a {
    public abstract Random b();
}
