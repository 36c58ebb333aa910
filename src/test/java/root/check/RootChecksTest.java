/*
 * Runs the root-check helpers on the test host. ShellUtils really executes commands and reads and
 * writes files. The package, stack-trace, simulator and emulator checks are expected to report
 * nothing.
 */
package root.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What runs for real on this host; the names and paths the checks look for are hidden strings. */
@RunWith(RobolectricTestRunner.class)
public class RootChecksTest {

    @Test
    public void shellHelpersRunCommandsAndRoundTripFiles() throws Exception {
        // printf output comes back split into lines. A command that cannot start yields null
        // instead of throwing.
        assertEquals(Arrays.asList("probe", "ok"), ShellUtils.runCommand(new String[] {"printf", "probe\\nok\\n"}));
        assertNull(ShellUtils.runCommand(new String[] {"/no/such/command"}));

        File file = File.createTempFile("round", ".txt");
        assertTrue(ShellUtils.writeFile(file.getPath(), "value"));
        assertEquals("value", ShellUtils.readFile(file.getPath()));
        // A write into a missing directory gives false, and a read of a missing file gives null.
        assertFalse(ShellUtils.writeFile("/no/such/dir/f", "value"));
        assertNull(ShellUtils.readFile("/no/such/file"));
    }

    @Test
    public void noHookOrRootPackageOnThisHost() {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared first so the checks below start from an empty rootCache.
        RootChecks.rootCache = null;

        assertFalse(RootChecks.checkInstalledPackages(context));
        assertFalse(RootChecks.checkStackTrace(context));
        assertFalse(SimulatorDetector.isSimulator(context));
        assertFalse(EmulatorDetector.isEmulator());
    }
}
