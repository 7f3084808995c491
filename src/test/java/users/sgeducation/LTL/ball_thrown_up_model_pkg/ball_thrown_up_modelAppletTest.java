/*
 * Tests the applet started without a browser. start() turns alternating name and value arguments
 * into parameters served by an AppletStub, then adds the applet to a window either before or after
 * init. The checks cover three things: the simulation ends up showing and stepping inside the
 * applet on both paths, the locale and the Moodle connection come from parameters, and stop ends
 * the run.
 */
package users.sgeducation.LTL.ball_thrown_up_model_pkg;

import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

public class ball_thrown_up_modelAppletTest {
	/**
	 * parameters must have even length: ("locale", "es") gives locale=es. The add after init
	 * places the applet on the outside-frame path and keeps it in the window on the other, so both
	 * paths end up shown.
	 */
	static ball_thrown_up_modelApplet start(boolean inFrame, String... parameters) {
		Map<String,String> values = new HashMap<String,String>();
		for (int i = 0; i < parameters.length; i += 2) values.put(parameters[i], parameters[i+1]);
		ball_thrown_up_modelApplet applet = new ball_thrown_up_modelApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return values.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		JFrame window = new JFrame();
		if (inFrame) window.add(applet);
		applet.init();
		window.add(applet);
		window.pack();
		window.setVisible(true);
		return applet;
	}

	@Test public void bothInitPathsRunTheSimulationInsideTheApplet() {
		for (boolean inFrame : new boolean[] {true, false}) {
			// "xx" is not a known locale, so that path expects the default locale item.
			ball_thrown_up_modelApplet applet = start(inFrame, "locale", inFrame ? "es" : "xx");
			ball_thrown_up_model model = (ball_thrown_up_model) applet._model;
			assertTrue(SwingUtilities.isDescendingFrom(applet._view.getComponent("forceSlider"), applet));
			assertTrue(applet._view.getComponent("forceSlider").isShowing());
			assertEquals(inFrame ? LocaleItem.getLocaleItem("es") : LocaleItem.getLocaleItem("default"), applet._simulation.getLocaleItem());
			ball_thrown_up_modelTest.click(model, "stepButton");
			// One step from t = 0 leaves t equal to dt.
			assertEquals(model.dt, model.t, 1e-12);
			applet._reset();
			assertEquals(0, model.t, 0);
		}
	}

	@Test public void theMoodleConnectionNeedsAllSixParameters() {
		String[] parameters = {"moodle_upload_file", "f", "ejsapp_id", "1", "user_id", "2", "context_id", "3", "language", "en", "username", "u"};
		assertTrue(start(false, parameters)._simulation.eMersion instanceof MoodleConnection);
		// copyOf(parameters, 10) drops the username pair, leaving five of the six names, so no
		// connection is made.
		assertNull(start(true, java.util.Arrays.copyOf(parameters, 10))._simulation.eMersion);
	}

	@Test public void stopEndsTheSimulation() {
		ball_thrown_up_modelApplet applet = start(false);
		applet.stop();
		applet._model._step();
		// t stays 0 after _step, so steps are ignored after stop, and the frame has been disposed.
		assertEquals(0, ((ball_thrown_up_model) applet._model).t, 0);
		assertFalse(applet._view.getComponent("drawingFrame").isDisplayable());
	}
}
