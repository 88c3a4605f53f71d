/*
 * Runs LaunchMode3Main in a child JVM on a fresh repository. It checks that File/Exit in the
 * launched dialog ends the whole process with code 2 before the launcher's main returns. The
 * child's stdout and stderr go to one temp file that the assertions read.
 */
package hob.proxy.conf;

import static hob.proxy.SwingDriver.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Started by the launcher (mode 3), closing the dialog ends the process with code 2. */
public class LaunchMode3Test {

	@Test(timeout = 40000)
	public void exitEndsTheProcess() throws Exception {
		File repo = newRepo();
		put(repo, "acme/proxy1", "proxy.hxml", JDlgCnfPxySrvTest.PROXY_HXML);
		File out = File.createTempFile("mode3", ".txt");
		out.deleteOnExit();
		// The class path is relative to the working directory and needs the built target/classes
		// and target/test-classes.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				"target/classes" + File.pathSeparator + "target/test-classes", LaunchMode3Main.class.getName(),
				repo.getPath()).redirectErrorStream(true).redirectOutput(out).start();
		try {
			assertTrue("process still running", p.waitFor(30, TimeUnit.SECONDS));
			String szOut = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
			assertTrue(szOut, szOut.contains("dialog shown"));
			assertFalse(szOut, szOut.contains("launcher returned"));
			assertEquals(szOut, 2, p.exitValue());
		}
		finally {
			// Runs even when an assertion fails, so a hung child does not outlive the test.
			p.destroyForcibly();
		}
	}
}
