// Stand-in for activity-compose's ManagedActivityResultLauncher: launches through the holder's launcher.
package unnamed;

public final class ManagedLauncher {
    private final LauncherHolder holder;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
