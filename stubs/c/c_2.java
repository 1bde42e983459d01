package c;

/** AndroidX activity: receives an activity result (ActivityResultCallback). */
public interface c_2 {
    void j(Object result);
}
