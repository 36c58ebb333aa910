package root.check;

/**
 * The root checks of ShellUtils.isDeviceRooted, in three groups.
 */
public class RootDetector {

    /** The build's tags and the known file. */
    public static boolean hasRootSigns() {
        // The known-file check runs only when the build tags show nothing.
        return ShellUtils.checkBuildTags() || ShellUtils.checkKnownFile();
    }

    /** The candidate paths. */
    public static boolean hasRootTraces() {
        return ShellUtils.checkCandidatePaths();
    }

    /** The commands and the file round trip. */
    public static boolean hasRootAccess() {
        // These run left to right and stop at the first true, so later commands may never run.
        return ShellUtils.checkProbeCommand() || ShellUtils.checkQueryCommand()
                || ShellUtils.checkFileRoundTrip() || ShellUtils.checkInteractiveCommand();
    }
}
