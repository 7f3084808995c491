/*
 * Drives the model through its view as a user would. Helpers find Swing components recursively,
 * read trace points by element name, and run play until the model pauses itself. The tests check
 * the launcher window, play, step and reset against the closed-form height, slider limits, solver
 * choice by name, page switching, ODE events and errors, embedding in another frame, start
 * options, and page lookup by locale.
 */
package users.sgeducation.LTL.ball_thrown_up_model_pkg;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.drawing2d.ControlTrace;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;

public class ball_thrown_up_modelTest {
	/**
	 * Searches depth-first, parent before children, so get(0) is the first match in that order; a
	 * match that is itself a container is searched too.
	 */
	static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) found.addAll(all((Container) child, type));
		}
		return found;
	}

	static void click(ball_thrown_up_model model, String button) { ((JButton) model._view.getComponent(button)).doClick(); }

	/**
	 * One point per recorded update: after reset a trace holds 1 point, and after one step it
	 * holds 2.
	 */
	static List<double[]> points(ball_thrown_up_model model, String trace) { return ((ControlTrace) model._view.getConfigurableElement(trace)).points; }

	/**
	 * Right after the click the run must be going with the slider disabled; the loop then polls at
	 * 100 ms, waiting at most about 10 seconds for the model to pause itself.
	 */
	static void playToPause(ball_thrown_up_model model) throws InterruptedException {
		click(model, "playPauseButton");
		assertFalse(model._isPaused() || model._view.getComponent("forceSlider").isEnabled());
		for (int i = 0; i < 100 && !model._isPaused(); i++) Thread.sleep(100);
	}

	static void assertOnFormula(ball_thrown_up_model model) {
		// Constant acceleration aF − g from y 0.143 and vy 3.885; with aF at its maximum g the
		// parabola term vanishes, giving y = 0.5315 at t = 0.1.
		assertEquals(0.143 + 3.885*model.t + (model.aF - model.g)*model.t*model.t/2, model.y, 1e-9);
	}

	@Test public void mainOpensThePausedFrameWithEveryElement() throws Exception {
		ball_thrown_up_model.main(new String[0]);
		JFrame frame = null;
		// Frames from other tests may still exist, so the match needs both the title and
		// isShowing.
		for (Frame each : Frame.getFrames()) if ("Frame".equals(each.getTitle()) && each.isShowing()) frame = (JFrame) each;
		assertEquals(600, frame.getWidth());
		assertEquals(650, frame.getHeight());
		assertEquals(3, all(frame, JButton.class).size());
		assertTrue(all(frame, JSlider.class).get(0).isEnabled());
		List<String> texts = new ArrayList<String>();
		for (JLabel label : all(frame, JLabel.class)) texts.add(label.getText());
		assertTrue(texts.containsAll(List.of(" F = 0 ", " F = W", "  Black - actual motion of white ball", "  Red - motion of model (red circle)")));
	}

	@Test public void playRunsAndPausesItselfAtTheEndFrame() throws Exception {
		ball_thrown_up_model model = new ball_thrown_up_model(new String[0]);
		playToPause(model);
		// Play runs 24 steps from frame 14 to 38, so t = 24 dt, and the trace ends with 24 points.
		assertEquals(38, model.frame);
		assertEquals(24*model.dt, model.t, 1e-9);
		assertOnFormula(model);
		assertFalse(model.visible);
		assertFalse(model.enable);
		assertEquals(24, points(model, "modelYTrace").size());
	}

	@Test public void stepAdvancesOneStep() {
		ball_thrown_up_model model = new ball_thrown_up_model(new String[0]);
		click(model, "stepButton");
		assertEquals(15, model.frame);
		assertEquals(model.dt, model.t, 1e-12);
		assertOnFormula(model);
		assertEquals(2, points(model, "whiteBallTrace").size());
	}

	@Test public void resetRestoresTheDeclaredValuesAndClearsTheTraces() {
		ball_thrown_up_model model = new ball_thrown_up_model(new String[0]);
		// g is edited before reset to check that reset restores the declared start values, not the
		// edited ones.
		for (int i = 0; i < 3; i++) model._step();
		model.g = 1;
		click(model, "resetButton");
		assertEquals(0, model.t, 0);
		assertEquals(0.143, model.y, 0);
		assertEquals(3.885, model.vy, 0);
		assertEquals(14, model.frame);
		assertEquals(9.568/2, model.aF, 0);
		assertTrue(model.visible && model.enable);
		assertEquals(1, points(model, "modelTrace").size());
	}

	@Test public void sliderAtZeroMakesTheModelFollowTheRealBall() throws Exception {
		ball_thrown_up_model model = new ball_thrown_up_model(new String[0]);
		JSlider slider = (JSlider) model._view.getComponent("forceSlider");
		// With the slider at 0 only gravity acts, and the model must match the video ball at each
		// of the 24 points: heights within 0.01 and velocities within 0.1.
		slider.setValue(0);
		assertEquals(0, model.aF, 0);
		playToPause(model);
		assertTrue(slider.isEnabled());
		for (int i = 0; i < 24; i++) {
			assertEquals(points(model, "whiteBallYTrace").get(i)[1], points(model, "modelYTrace").get(i)[1], 0.01);
			assertEquals(points(model, "whiteBallTrace").get(i)[1], points(model, "modelTrace").get(i)[1], 0.1);
		}
	}

	@Test public void everySolverNameStepsTheModelWithItsClass() {
		ball_thrown_up_model model = new ball_thrown_up_model(new String[0]);
		// Each name maps to the class at the same index; "RK4" and "Runge-Kutta" give the same
		// class.
		String[] names = {"Euler", "Euler-Richardson", "Verlet", "RK4", "Runge-Kutta", "Bogacki", "Cash-Karp", "Fehlberg78", "Fehlberg8", "Dopri5", "Dopri853", "Radau5", "QSS3"};
		String[] classes = {"rk.Euler", "rk.EulerRichardson", "symplectic.VelocityVerlet", "rk.RK4", "rk.RK4", "rk.BogackiShampine23", "rk.CashKarp45", "rk.Fehlberg78", "rk.Fehlberg8", "rk.Dopri5", "rk.Dopri853", "rk.Radau5", "qss.Qss3"};
		for (int i = 0; i < names.length; i++) {
			model._reset();
			String name = "org.opensourcephysics.numerics."+classes[i];
			assertEquals(name, model._setSolverClass("Evol Page", names[i]));
			for (int step = 0; step < 5; step++) model._step();
			assertEquals(name, model._getEventSolver("Evol Page").getSolver().getClass().getName());
			// Euler lags the velocity by one step, so five steps give y0 + 5 v0 dt + (0+1+2+3+4) a
			// dt² = y0 + 5 v0 dt + 10 a dt², while the other solvers reach the exact 12.5 a dt².
			if (i > 0) assertOnFormula(model);
			else assertEquals(0.143 + 5*3.885*model.dt + 10*(model.aF - model.g)*model.dt*model.dt, model.y, 1e-12);
		}
		model._setSolverClass("Evol Page", org.opensourcephysics.numerics.rk.RK4.class);
		assertTrue(model._getEventSolver("Evol Page").getSolver() instanceof org.opensourcephysics.numerics.rk.RK4);
		// Unknown solver names and unknown pages give null.
		assertNull(model._setSolverClass("Evol Page", "Simpson"));
		assertNull(model._setSolverClass("No Page", "RK4"));
		assertNotNull(model._getODE("Evol Page"));
		assertNull(model._getODE("No Page"));
		assertNull(model._getEventSolver("No Page"));
	}

	@Test public void pagesSwitchOffAndOn() {
		ball_thrown_up_model model = new ball_thrown_up_model(new String[0]);
		// With Evol Page off, t and y stay put while the video frame still advances to 15.
		model._setPageEnabled("Evol Page", false);
		model._step();
		assertEquals(0, model.t, 0);
		assertEquals(0.143, model.y, 0);
		assertEquals(15, model.frame);
		model._setPageEnabled("Evol Page", true);
		// With frame and FixRel Page off, the ODE still advances t, but frame stays 15 and movieY
		// stays 0.
		model._setPageEnabled("frame", false);
		model._setPageEnabled("FixRel Page", false);
		model._step();
		assertEquals(model.dt, model.t, 1e-12);
		assertEquals(15, model.frame);
		assertEquals(0, model.movieY, 0);
		model._setPageEnabled("frame", true);
		model._setPageEnabled("FixRel Page", true);
		model._setPageEnabled("Event", false);
		model._setPageEnabled("Init Page", false);
		// An unknown page name is ignored rather than raising an error.
		model._setPageEnabled("No Page", false);
		model._step();
		assertEquals(16, model.frame);
		assertTrue(model.movieY > 0);
	}

	/**
	 * Builds a crossing event that the solver locates within tolerance where value changes sign;
	 * action records in ran[0] that it fired.
	 */
	static GeneralStateEvent crossing(double tolerance, java.util.function.ToDoubleFunction<double[]> value, boolean[] ran) {
		return new GeneralStateEvent() {
			public int getTypeOfEvent() { return CROSSING_EVENT; }
			public int getMaxIterations() { return 100; }
			public double getTolerance() { return tolerance; }
			public double evaluate(double[] state) { return value.applyAsDouble(state); }
			public boolean action() { return ran[0] = true; }
		};
	}

	@Test public void anEventIsLocatedAndItsActionEndsTheStep() {
		ball_thrown_up_model model = new ball_thrown_up_model(new String[0]);
		boolean[] ran = {false};
		// Fires where state[0], the height, crosses 0.5 during the third step. y is left at the
		// crossing and t short of 3 dt, so the step ends at the event.
		model._getEventSolver("Evol Page").addEvent(crossing(1e-5, state -> state[0] - 0.5, ran));
		for (int step = 0; step < 3; step++) model._step();
		assertTrue(ran[0]);
		assertEquals(0.5, model.y, 1e-5);
		assertTrue(model.t > 2*model.dt && model.t < 3*model.dt);
	}

	@Test public void solverErrorsGiveACodeAnExceptionOrTheDialog() throws Exception {
		ball_thrown_up_model model = new ball_thrown_up_model(new String[0]);
		model._setSolverClass("Evol Page", "Euler");
		model._step();
		ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
		// A hundredth of dt with at most 10 internal steps cannot cover one dt, so the step fails
		// with error code 1.
		solver.setInternalStepSize(model.dt/100);
		solver.setMaximumInternalSteps(10);
		solver.step();
		assertEquals(1, solver.getErrorCode());
		assertNotNull(solver.getErrorMessage());
		solver.setEnableExceptions(true);
		try { solver.step(); fail(); } catch (IllegalStateException expected) { }
		solver.setEnableExceptions(false);
		solver.reinitialize();
		// This function jumps from −0.5 to 1.5 once state[2] passes 1.3 dt, so it has no root to
		// refine; the step then ends with error code 2 and shows a dialog.
		solver.addEvent(crossing(1e-5, state -> Math.signum(state[2] - 1.3*model.dt) + 0.5, new boolean[1]));
		Object[] message = {null};
		boolean[] done = {false};
		// The dialog blocks model._step, so another thread polls all windows for a showing
		// JOptionPane. It records the pane's message, presses its third button on the event
		// thread, and waits 100 ms before polling again.
		new Thread(() -> {
			while (!done[0]) for (java.awt.Window window : java.awt.Window.getWindows())
				for (JOptionPane pane : all(window, JOptionPane.class)) if (window.isShowing()) {
					message[0] = pane.getMessage();
					SwingUtilities.invokeLater(() -> all(pane, JButton.class).get(2).doClick());
					java.util.concurrent.locks.LockSupport.parkNanos(100000000);
				}
		}).start();
		model._step();
		done[0] = true;
		assertEquals(2, solver.getErrorCode());
		// getEjsString falls back to the key when it is missing, so the second check proves the
		// message came from the resource bundle.
		assertEquals(Simulation.getEjsString("ODEError.Continue"), message[0]);
		assertNotEquals("ODEError.Continue", message[0]);
	}

	@Test public void theModelPaneRunsInAnotherProgramsFrame() {
		JFrame frame = new JFrame();
		// getModelPane builds the view's main window as a panel for the given frame, and that
		// panel still drives the simulation.
		frame.setContentPane(ball_thrown_up_model.getModelPane(new String[0], frame));
		frame.pack();
		frame.setVisible(true);
		JButton playPause = all(frame, JButton.class).get(0);
		playPause.doClick();
		assertFalse(all(frame, JSlider.class).get(0).isEnabled());
		playPause.doClick();
		assertTrue(all(frame, JSlider.class).get(0).isEnabled());
	}

	@Test public void startOptionsSetTheLookAndFeelAndLauncherModeKeepsTheJVM() {
		// Launcher mode makes closing the window dispose it without exiting the JVM, and t staying
		// 0 shows the run has ended. The system property stays set for later tests in the same
		// JVM.
		System.setProperty("org.osp.launcher", "true");
		ball_thrown_up_model._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertFalse(JFrame.isDefaultLookAndFeelDecorated());
		ball_thrown_up_model model = new ball_thrown_up_model(new String[0]);
		java.awt.Window window = (java.awt.Window) model._view.getComponent("drawingFrame");
		window.dispatchEvent(new java.awt.event.WindowEvent(window, java.awt.event.WindowEvent.WINDOW_CLOSING));
		assertFalse(window.isDisplayable());
		model._step();
		assertEquals(0, model.t, 0);
	}

	@Test public void pageInfoTakesTheExactLocaleElseTheDefault() {
		// A page is taken in the exact locale first, then in the default one. "Other" has an entry
		// only for "nowhere", so it gives null.
		LocaleItem spanish = LocaleItem.getLocaleItem("es");
		ball_thrown_up_model._addHtmlPageInfo("Intro", "default", "dir", "intro.html");
		ball_thrown_up_model._addHtmlPageInfo("Intro", "es", "dir", "intro_es.html");
		ball_thrown_up_model._addHtmlPageInfo("Other", "nowhere", "dir", "other.html");
		assertEquals(spanish, ball_thrown_up_model._getHtmlPageClassInfo("Intro", spanish).getLocaleItem());
		assertTrue(ball_thrown_up_model._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
		assertNull(ball_thrown_up_model._getHtmlPageClassInfo("Other", spanish));
		assertNull(ball_thrown_up_model._getHtmlPageClassInfo("None", spanish));
	}
}
