package root.check;

/**
 * The process-file check of RootChecks, which app.util.DeviceInfo caches as its hook check.
 */
public class EmulatorDetector {
    /**
     * Only RootChecks.checkProcessFile is consulted.
     */
    public static boolean isEmulator() {
        return RootChecks.checkProcessFile();
    }
}
