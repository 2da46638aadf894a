package unnamed;

/** The configuration Defaults exposes; DEFAULT is the one instance it hands out. */
public final class Config {
    public static final Config DEFAULT = new Config();

    private Config() {
    }
}
