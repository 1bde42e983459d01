package binding;

/** Same view binding as G0.a. */
public interface ViewBinding extends G0.a {
}
