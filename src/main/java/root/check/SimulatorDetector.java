package root.check;

import android.content.Context;

/**
 * The package, stack-trace and process-file checks of RootChecks, cached there.
 */
public class SimulatorDetector {
    /**
     * Repeated calls reuse RootChecks' cached answer.
     */
    public static boolean isSimulator(Context context) {
        return RootChecks.isRootedCached(context);
    }
}
