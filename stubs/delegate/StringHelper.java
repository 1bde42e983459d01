package delegate;

/** Same as Strings. */
public class StringHelper extends Strings {
}
