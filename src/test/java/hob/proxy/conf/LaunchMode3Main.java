package hob.proxy.conf;

import static hob.proxy.SwingDriver.*;

import hob.hlc.SatLauncher;

/**
 * Test-only start for LaunchMode3Test (run in a child JVM): starts the satellite through the launcher on
 * the repository args[0] and, once the dialog shows, presses File/Exit.
 */
public class LaunchMode3Main {

	public static void main(String[] args) throws Exception {
		// The watcher has its own thread because the dialog is awaited while SatLauncher.main runs
		// on this one.
		Thread t = new Thread(() -> {
			JDlgCnfPxySrv dlg = waitFor(JDlgCnfPxySrv.class);
			System.out.println("dialog shown");
			click(dlg.JMnItExit);
		});
		// As a daemon it cannot keep the JVM alive after the exit.
		t.setDaemon(true);
		t.start();
		SatLauncher.main(new String[] { args[0], "acme/proxy1", "hob.proxy.conf.JProxySat" });
		// LaunchMode3Test requires that this line never appears.
		System.out.println("launcher returned");
	}
}
