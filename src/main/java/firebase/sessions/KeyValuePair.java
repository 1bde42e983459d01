/*
 * Immutable pair of key and value strings, plus a shared StateOwner instance.
 */
package firebase.sessions;

public final class KeyValuePair {
    public static final StateOwner INSTANCE = new StateOwner();
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
