// Stand-in for the GPT avatar's icon, which the code never draws: a placeholder vector.
package unnamed;

public final class GptAvatarIcon {
    private GptAvatarIcon() {
    }

    /** The GPT avatar's icon, which the code never draws: a placeholder. */
    public static ImageVector get() {
        return IconSet.placeholder("Outlined.SmartToy");
    }
}
