package g2;

/** Play tasks: told when a task is cancelled (OnCanceledListener). */
public interface b_2 {
    void w();
}
