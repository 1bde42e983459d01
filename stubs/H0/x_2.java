package H0;

import androidx.work.OneTimeWorkRequest;

/** A built one-time work request (work-runtime 2.7.1's). */
public final class x_2 {
    public final OneTimeWorkRequest a;

    public x_2(OneTimeWorkRequest request) {
        this.a = request;
    }
}
