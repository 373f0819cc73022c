// Stand-in for Guava's ImmutableMap.Builder.DuplicateKey: the failure of a map build with a repeated key.
package i6;

public final class j0_2 {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public j0_2(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    // exception()
    public IllegalArgumentException a() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1
                + " and " + key + "=" + value2);
    }
}
