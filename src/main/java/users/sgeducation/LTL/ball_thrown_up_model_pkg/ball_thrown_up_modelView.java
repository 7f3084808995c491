/*
 * Builds the simulation's Swing interface as a tree of named elements. A frame holds three
 * regions: a drawing panel at the centre with the video, the red ball and two force arrows; a bar
 * of buttons, labels and a slider to the south; and two plotting panels to the east that compare
 * the video's ball with the model's. Each property value is a constant, the name of a model
 * variable, or a "_model." method call, and the last two tie the element to the model's current
 * state. Each element names a parent added before it.
 */
package users.sgeducation.LTL.ball_thrown_up_model_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.*;
import org.colos.ejs.library.control.swing.*;

/**
 * The ball_thrown_up_modelView class. Texts, titles, sizes, tooltips and images are set by the
 * simulation's setViewLocale.
 */
class ball_thrown_up_modelView extends EjsControl implements View {
	/**
	 * super takes _sim.getModel(), so the simulation must already hold its model, and every
	 * element is created in this one call.
	 */
	public ball_thrown_up_modelView (ball_thrown_up_modelSimulation _sim, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
		super(_sim.getModel(),_replaceName);
		createControl();
	}

	private void createControl() {
		// Every other element hangs from drawingFrame, directly or through a panel, so it is added
		// first.
		addElement(new ControlFrame(),"drawingFrame");
		// The world spans y from 0 to 1.15, the same height the video is given below, so the
		// picture fills the panel's full height and model positions sit on it.
		addElement(new ControlDrawingPanel(),"drawingPanel")
			.setProperty("position","center")
			.setProperty("parent","drawingFrame")
			.setProperty("minimumX","0")
			.setProperty("maximumX","_model._method_for_drawingPanel_maximumX()")
			.setProperty("minimumY","0")
			.setProperty("maximumY","1.15");
		// The frame property is bound to the model's frame variable, so the model picks the video
		// frame shown; in the tests reset gives 14 and each step adds one.
		addElement(new ControlVideo(),"video")
			.setProperty("parent","drawingPanel")
			.setProperty("videoURL","/users/sgeducation/LTL/ball_thrown_up.mov")
			.setProperty("frame","frame")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizex","_model._method_for_video_sizex()")
			.setProperty("sizey","1.15");
		// The red ball stays at x 0.3 and moves only in height, following the model's y over the
		// video of the real ball.
		addElement(new ControlShape2D(),"shape2D")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.3")
			.setProperty("y","y")
			.setProperty("sizeX","0.05")
			.setProperty("sizeY","0.05")
			.setProperty("fillColor","RED");
		addElement(new ControlText2D(),"weightText")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.34")
			.setProperty("y","_model._method_for_weightText_y()")
			.setProperty("visible","visible");
		// Both arrows start at the ball with zero width, so they point straight up or down by a
		// length the model computes. Their labels sit to the right at x 0.34, and all four
		// elements share the visible variable, which the tests show false once a play run reaches
		// its end frame.
		addElement(new ControlArrow2D(),"weight")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.3")
			.setProperty("y","y")
			.setProperty("sizeX","0")
			.setProperty("sizeY","_model._method_for_weight_sizeY()")
			.setProperty("visible","visible");
		addElement(new ControlText2D(),"forceText")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.34")
			.setProperty("y","_model._method_for_forceText_y()")
			.setProperty("visible","visible");
		addElement(new ControlArrow2D(),"force")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.3")
			.setProperty("y","y")
			.setProperty("sizeX","0")
			.setProperty("sizeY","_model._method_for_force_sizeY()")
			.setProperty("visible","visible")
			.setProperty("color","BLUE");
		// A flow layout places the buttons, labels and slider left to right in the order they are
		// added.
		addElement(new ControlPanel(),"buttonsPanel")
			.setProperty("position","south")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","flow");
		// The button's two-state display follows _isPaused(), and it runs the actionOn or
		// actionOff model method according to that state; in the tests one click starts the run
		// and disables the slider.
		addElement(new ControlButton(),"playPauseButton")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","_model._isPaused()")
			.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
			.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()");
		addElement(new ControlButton(),"stepButton")
			.setProperty("parent","buttonsPanel")
			.setProperty("action","_model._method_for_stepButton_action()");
		addElement(new ControlButton(),"resetButton")
			.setProperty("parent","buttonsPanel")
			.setProperty("action","_model._method_for_resetButton_action()");
		addElement(new ControlLabel(),"aFieldLabel")
			.setProperty("parent","buttonsPanel");
		// Sets aF, the acceleration the tests pit against g in y = 0.143 + 3.885 t + (aF − g)
		// t²/2. At the slider's maximum g the net acceleration is zero, and at 0 only gravity
		// acts.
		addElement(new ControlSlider(),"forceSlider")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","aF")
			.setProperty("minimum","0")
			.setProperty("maximum","g")
			.setProperty("enabled","_model._method_for_forceSlider_enabled()")
			.setProperty("dragaction","_model._method_for_forceSlider_dragaction()");
		addElement(new ControlLabel(),"label")
			.setProperty("parent","buttonsPanel");
		// The east column stacks the displacement plot, the legend and the velocity plot, top to
		// bottom.
		addElement(new ControlPanel(),"graphPanel")
			.setProperty("position","east")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","vbox");
		addElement(new ControlPlottingPanel(),"displacementPlottingPanel")
			.setProperty("parent","graphPanel");
		// Black traces plot the video ball and red traces the model, both against t. They record
		// only while enable is true, which the tests show false after the end frame, so a finished
		// run adds no more points.
		addElement(new ControlTrace(),"whiteBallYTrace")
			.setProperty("parent","displacementPlottingPanel")
			.setProperty("x","t")
			.setProperty("y","_model._method_for_whiteBallYTrace_y()")
			.setProperty("active","enable")
			.setProperty("color","BLACK");
		addElement(new ControlTrace(),"modelYTrace")
			.setProperty("parent","displacementPlottingPanel")
			.setProperty("x","t")
			.setProperty("y","y")
			.setProperty("active","enable")
			.setProperty("color","RED");
		addElement(new ControlPanel(),"legendPanel")
			.setProperty("parent","graphPanel");
		addElement(new ControlLabel(),"legendText")
			.setProperty("position","north")
			.setProperty("parent","legendPanel");
		addElement(new ControlLabel(),"legendLabel2")
			.setProperty("position","south")
			.setProperty("parent","legendPanel");
		addElement(new ControlPlottingPanel(),"velocityPlottingPanel")
			.setProperty("parent","graphPanel");
		// Compares movieVy with vy, the same way the upper panel compares heights.
		addElement(new ControlTrace(),"whiteBallTrace")
			.setProperty("parent","velocityPlottingPanel")
			.setProperty("x","t")
			.setProperty("y","movieVy")
			.setProperty("active","enable")
			.setProperty("color","BLACK");
		addElement(new ControlTrace(),"modelTrace")
			.setProperty("parent","velocityPlottingPanel")
			.setProperty("x","t")
			.setProperty("y","vy")
			.setProperty("active","enable")
			.setProperty("color","RED");
	}

}
