package m;

/** AppCompat widgets: told of page scroll state (d), selection (p) and scrolling (v). */
public interface X {
    void d(int state);

    void p(int position);

    void v(int position, float offset);
}
