package g2;

/** Play tasks: told when a task succeeds (OnSuccessListener). */
public interface e_2 {
    void onSuccess(Object result);
}
