package users.sgeducation.LTL.ball_thrown_up_model_pkg;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;

import org.colos.ejs.library.control.drawing2d.ControlTrace;
import org.junit.Test;

public class ball_thrown_up_modelTest {
	static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) found.addAll(all((Container) child, type));
		}
		return found;
	}

	static void click(ball_thrown_up_model model, String button) { ((JButton) model._view.getComponent(button)).doClick(); }

	static List<double[]> points(ball_thrown_up_model model, String trace) { return ((ControlTrace) model._view.getConfigurableElement(trace)).points; }

	static void playToPause(ball_thrown_up_model model) throws InterruptedException {
		click(model, "playPauseButton");
		assertFalse(model._isPaused() || model._view.getComponent("forceSlider").isEnabled());
		for (int i = 0; i < 100 && !model._isPaused(); i++) Thread.sleep(100);
	}

	static void assertOnFormula(ball_thrown_up_model model) {
		assertEquals(0.143 + 3.885*model.t + (model.aF - model.g)*model.t*model.t/2, model.y, 1e-9);
	}

	@Test public void mainOpensThePausedFrameWithEveryElement() throws Exception {
		ball_thrown_up_model.main(new String[0]);
		JFrame frame = null;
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
		slider.setValue(0);
		assertEquals(0, model.aF, 0);
		playToPause(model);
		assertTrue(slider.isEnabled());
		for (int i = 0; i < 24; i++) {
			assertEquals(points(model, "whiteBallYTrace").get(i)[1], points(model, "modelYTrace").get(i)[1], 0.01);
			assertEquals(points(model, "whiteBallTrace").get(i)[1], points(model, "modelTrace").get(i)[1], 0.1);
		}
	}
}
