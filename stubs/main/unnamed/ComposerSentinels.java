// Stand-in for androidx.compose.runtime.Composer.Companion.Empty: the empty-slot marker of remembered values.
package unnamed;

public final class ComposerSentinels {
    /** What AppComposer.rememberedValue() returns for a slot that holds nothing yet. */
    public static final TaggedObject EMPTY = new TaggedObject((byte) 0);

    private ComposerSentinels() {
    }
}
