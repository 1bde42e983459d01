package g2;

/** Play tasks: told when a task completes (OnCompleteListener). */
public interface c_2 {
    void a(m_2 task);
}
