package androidx.datastore.preferences;

/**
 * The app's shared string step for messages that end in a value: the prefix followed by the value.
 */
public final class f_2 {
    private f_2() {
    }

    public static String k(Object value, String prefix) {
        return prefix + value;
    }
}
