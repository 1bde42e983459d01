package l;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** AppCompat menus: a cascading popup; f posts its hover actions, h lists the menus shown (e_2). */
public final class f_2 {
    public final Handler f = new Handler(Looper.getMainLooper());
    public final ArrayList h = new ArrayList();
}
