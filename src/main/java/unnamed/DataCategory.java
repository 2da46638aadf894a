package unnamed;

/** A category of study data the user may share with GPT as context: its id and its label. */
public final class DataCategory {
    public final String id;
    public final String title;

    public DataCategory(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
