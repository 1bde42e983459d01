package encoding;

/**
 * Encoding: an enum value written as its number.
 */
public interface NumberedValue {
    int number();
}
