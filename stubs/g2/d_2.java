package g2;

/** Play tasks: told when a task fails (OnFailureListener). */
public interface d_2 {
    void x(Exception e);
}
