package hob.proxy;

import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.PNode;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Drives the real dialogs from a test: actions that may open a modal dialog run later on the EDT,
 * the test waits for the windows they show and answers them.
 */
public final class SwingDriver {

	/**
	 * Milliseconds that waitUntil, and so every waitFor and waitGone, polls before it fails the
	 * test.
	 */
	public static final long TIMEOUT = 10000;

	private SwingDriver() {
	}

	/** Runs r later on the EDT; r may open a modal dialog. */
	public static void later(Runnable r) {
		// Not invokeAndWait: a modal dialog keeps r from returning until it closes, so the test
		// thread must stay free to find and answer it.
		SwingUtilities.invokeLater(r);
	}

	/** Runs c on the EDT and returns its result; c must not open a modal dialog. */
	public static <T> T onEdt(Callable<T> c) {
		// Carries c's result from the EDT back to the calling thread.
		AtomicReference<T> result = new AtomicReference<T>();
		// Must not be called on the EDT itself, as invokeAndWait refuses that; names() in the
		// tests checks the thread first for this reason.
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					result.set(c.call());
				}
				catch (Exception exc) {
					throw new RuntimeException(exc);
				}
			});
		}
		catch (Exception exc) {
			throw new RuntimeException(exc);
		}
		return result.get();
	}

	public static void onEdt(Runnable r) {
		onEdt(() -> {
			r.run();
			return null;
		});
	}

	/**
	 * The condition is read on the EDT every 20 ms, so it may read Swing state directly; it is
	 * checked once more before the timeout fails.
	 */
	public static void waitUntil(String szWhat, BooleanSupplier cond) {
		long lEnd = System.currentTimeMillis() + TIMEOUT;
		while (!onEdt(cond::getAsBoolean)) {
			if (System.currentTimeMillis() > lEnd)
				throw new AssertionError("timed out waiting for " + szWhat);
			try {
				Thread.sleep(20);
			}
			catch (InterruptedException exc) {
				throw new AssertionError(exc);
			}
		}
	}

	/** Waits for a showing window of the class that matches p. */
	public static <T extends Window> T waitFor(Class<T> cls, Predicate<T> p) {
		AtomicReference<T> found = new AtomicReference<T>();
		waitUntil(cls.getSimpleName(), () -> {
			// The first matching window in getWindows order wins.
			for (Window w : Window.getWindows()) {
				if (cls.isInstance(w) && w.isShowing() && p.test(cls.cast(w))) {
					found.set(cls.cast(w));
					return true;
				}
			}
			return false;
		});
		return found.get();
	}

	public static <T extends Window> T waitFor(Class<T> cls) {
		return waitFor(cls, w -> true);
	}

	public static void waitGone(Window w) {
		waitUntil("closing of " + w.getClass().getSimpleName(), () -> !w.isShowing());
	}

	/** The first component of the class in c that matches p, or null. */
	public static <T extends Component> T find(Container c, Class<T> cls, Predicate<T> p) {
		// Depth first: a match inside an earlier child wins over a later sibling.
		for (Component comp : c.getComponents()) {
			if (cls.isInstance(comp) && p.test(cls.cast(comp)))
				return cls.cast(comp);
			if (comp instanceof Container) {
				T t = find((Container) comp, cls, p);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	/** Clicks, later on the EDT, the button in c whose text is szText. */
	public static void press(Container c, String szText) {
		// Only the lookup waits on the EDT; the click goes through later because it may open a
		// modal dialog.
		AbstractButton btn = onEdt(() -> find(c, AbstractButton.class, b -> szText.equals(b.getText())));
		if (btn == null)
			throw new AssertionError("no button " + szText);
		later(btn::doClick);
	}

	/** Clicks the button later on the EDT. */
	public static void click(AbstractButton btn) {
		later(btn::doClick);
	}

	/** Sends a key (pressed and released), later on the EDT, to the component. */
	public static void key(Component c, int iKeyCode) {
		later(() -> {
			// Dispatched straight to c, so the key reaches it whether or not it has focus.
			for (int iId : new int[] { KeyEvent.KEY_PRESSED, KeyEvent.KEY_RELEASED })
				c.dispatchEvent(new KeyEvent(c, iId, System.currentTimeMillis(), 0, iKeyCode, KeyEvent.CHAR_UNDEFINED));
		});
	}

	/** Waits for a message box, presses its button szButton and returns the message. */
	public static String answer(String szButton) {
		JDlgShowMsg msg = waitFor(JDlgShowMsg.class);
		// Read before pressing, since the box is gone afterwards; the first JTextArea holds the
		// message.
		String szText = onEdt(() -> find(msg.getContentPane(), JTextArea.class, t -> true).getText());
		press(msg.getContentPane(), szButton);
		// Without this wait the next answer could find this same box again, as it is still
		// showing.
		waitGone(msg);
		return szText;
	}

	/** Disposes every window that is left. */
	public static void disposeAll() {
		onEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	/** A new repository folder. */
	public static File newRepo() throws Exception {
		// A fresh folder under target/repos for every call, so tests never share items.
		File root = Files.createTempDirectory(Files.createDirectories(Paths.get("target", "repos")), "hobrepo").toFile().getAbsoluteFile();
		return root;
	}

	/** Writes szText as file szFile of item szID. */
	public static void put(File root, String szID, String szFile, String szText) throws Exception {
		File dir = new File(root, szID);
		// szID may hold slashes such as "acme/proxy1"; mkdirs creates every level.
		dir.mkdirs();
		Files.write(new File(dir, szFile).toPath(), szText.getBytes(StandardCharsets.UTF_8));
	}

	/** File szFile of item szID as a PNode, null when there is none. */
	public static PNode read(File root, String szID, String szFile) throws Exception {
		File file = new File(new File(root, szID), szFile);
		return file.isFile() ? new PNode(Files.readAllBytes(file.toPath())) : null;
	}

	/** Sends a mouse release at x, y with iClicks clicks, later on the EDT, to the component. */
	public static void release(Component c, int x, int y, int iClicks) {
		// Only the release is sent; the tests sort headers with one click and open the editor with
		// iClicks 2.
		later(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, x, y,
				iClicks, false)));
	}

	/**
	 * Clicks with the real mouse into the middle of the window and tells whether the click reached it;
	 * a window that a modal dialog blocks takes none. Tries for a few seconds, as a new window may not be mapped yet.
	 */
	static boolean takesClick(Window w) throws Exception {
		CountDownLatch clicked = new CountDownLatch(1);
		AWTEventListener listener = e -> {
			// The listener sees mouse events of every window; only a press on w or inside it
			// counts.
			Component src = (Component) e.getSource();
			if (e.getID() == MouseEvent.MOUSE_PRESSED && (src == w || SwingUtilities.getWindowAncestor(src) == w))
				clicked.countDown();
		};
		Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.MOUSE_EVENT_MASK);
		try {
			Robot robot = new Robot();
			// Each round waits for the queue to settle, rereads the bounds since the window may
			// still move, and gives the press 500 ms; 4000 ms in all.
			for (long lEnd = System.currentTimeMillis() + 4000; System.currentTimeMillis() < lEnd;) {
				robot.waitForIdle();
				Rectangle r = onEdt(() -> new Rectangle(w.getLocationOnScreen(), w.getSize()));
				robot.mouseMove(r.x + r.width / 2, r.y + r.height / 2);
				robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
				robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
				if (clicked.await(500, TimeUnit.MILLISECONDS))
					return true;
			}
			return false;
		}
		finally {
			// Removed in finally so no global listener outlives the call, also when a round
			// throws.
			Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
		}
	}

	/** The window that a modal dialog opened takes a real click while the dialog stays open. */
	public static void assertTakesInput(Frame w, Window dlg) throws Exception {
		// Real mouse input is used because modal blocking applies to it.
		if (!takesClick(w))
			throw new AssertionError(w.getTitle() + " takes no input");
		// The click must not have closed dlg: the window has to take input while the dialog stays
		// open.
		if (!onEdt(dlg::isShowing))
			throw new AssertionError(dlg.getClass().getSimpleName() + " closed");
	}
}
