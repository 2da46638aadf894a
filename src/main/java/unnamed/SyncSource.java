package unnamed;

/**
 * One row of sync_state: a data source ("sheets", "teachbase-catalog", "teachbase-profile",
 * "teachbase-course:&lt;id&gt;") with the time of its last successful update, the error of its last
 * failed one, and the version of the data it was updated from.
 */
public final class SyncSource {
    public final String key;
    public final Long updatedAt;
    public final String error;
    public final String version;

    public SyncSource(String key, Long updatedAt, String error, String version) {
        this.key = key;
        this.updatedAt = updatedAt;
        this.error = error;
        this.version = version;
    }
}
