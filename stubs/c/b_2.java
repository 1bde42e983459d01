package c;

import android.content.Intent;

/** AndroidX activity: an activity result, a the result code and b the data (ActivityResult). */
public final class b_2 {
    public final int a;
    public final Intent b;

    public b_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
