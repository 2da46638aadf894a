// Stand-in for runtime ThreadMap: a copy-on-write map from thread id to value, read without a lock
package unnamed;

import java.util.Arrays;

public final class ThreadValueMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int indexOf(long threadId) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == threadId) return i;
        }
        return -1;
    }

    /** A new map holding this one's entries plus threadId -> value; this map is left unchanged. */
    public ThreadValueMap withValue(long threadId, Object value) {
        long[] newKeys = Arrays.copyOf(keys, keys.length + 1);
        Object[] newValues = Arrays.copyOf(values, values.length + 1);
        newKeys[keys.length] = threadId;
        newValues[values.length] = value;
        return new ThreadValueMap(newKeys, newValues);
    }
}
