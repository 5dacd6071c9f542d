package androidx.datastore.preferences.protobuf;

import java.util.HashMap;

/**
 * The app's shared step that fills a tag map two entries at a time: each tag maps to the layout id
 * passed before it.
 */
public final class G {
    private G() {
    }

    public static void o(int firstId, HashMap<String, Integer> map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
