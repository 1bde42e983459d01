package s4;

/** Camera stand-in: the controller's logger; b() records a call. */
public interface c_2 {
    void b();
}
