package util.random;

import e5.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends g5.a {
    @Override
    public final Random b() {
        // This is the calling thread's generator, so the returned Random must not be handed to
        // other threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.e("current(...)", current);
        return current;
    }
}
