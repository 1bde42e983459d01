package Q;

/** AndroidX core: a provider of menu items (MenuProvider). */
public interface o_2 {
}
