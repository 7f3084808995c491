/*
 * Connects a ball_thrown_up_model to its view and to the EJS simulation runtime, sets the display
 * text of its one window, and can open a Moodle connection. The constructor links model,
 * simulation and view in both directions, then sets timing, resets with autoplay off, and applies
 * a locale. The locale comes from an applet "locale" parameter when there is one, or otherwise
 * from the current locale item. setViewLocale writes labels, tooltips, images and sizes onto named
 * view elements before passing control to the superclass.
 */
package users.sgeducation.LTL.ball_thrown_up_model_pkg;

import java.net.URL;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class ball_thrown_up_modelSimulation extends Simulation {
	public ball_thrown_up_modelSimulation (ball_thrown_up_model _model, String _view, java.awt.Frame _frame, URL _codebase, boolean _isStandAlone) {
		super();
		videoUtil = new VideoUtil();
		// Reading a system property can throw, for example under restricted permissions, and in
		// that case the simulation is treated as not running under EJS.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
		setCodebase (_codebase);
		setModel(_model);
		// The model's back-reference is set before the view is built, and the view constructor is
		// handed this simulation.
		_model._simulation = this;
		_model._view = new ball_thrown_up_modelView (this, _view, _frame);
		setView(_model._view);
		// When run as an applet, drawingFrame is captured into the applet and is not shown as a
		// separate window.
		if (_model._isApplet()) _model._getApplet()
		.captureWindow(_model,"drawingFrame");
		setFPS (25);
		setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
		// Both branches reset and end with autoplay off; only the order of the two calls differs
		// between standalone and embedded runs.
		if (_isStandAlone) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		recreateDescriptionPanel();
		// Without an applet there are no parameters to read, so the current locale item is applied
		// again.
		if (_model._getApplet() == null) {
			setLocaleItem(getLocaleItem(),false);
		} else {
			String language = _model._getApplet().getParameter("locale");
			// A missing locale parameter falls back to the same default as the no-applet case.
			if (language == null) setLocaleItem(getLocaleItem(),false);
			else setLocaleItem(LocaleItem.getLocaleItem(language), false);
		}
	}

	/**
	 * drawingFrame is the only window listed, and it matches getMainWindow.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> winList = new java.util.ArrayList<String>();
		winList.add ("drawingFrame");
		return winList;
	}
	public String getMainWindow () { return "drawingFrame"; }

	protected void setViewLocale () {
		getView().getConfigurableElement("drawingFrame")
			.setProperty("title","Frame")
			.setProperty("size","600,650");
		// Elements looked up here without a following setProperty receive no text or size changes
		// in this method.
		getView().getConfigurableElement("drawingPanel");
		getView().getConfigurableElement("video");
		getView().getConfigurableElement("shape2D");
			getView().getConfigurableElement("weightText").setProperty("text","gravitational force");
		getView().getConfigurableElement("weight");
			getView().getConfigurableElement("forceText").setProperty("text","upward force");
		getView().getConfigurableElement("force");
		getView().getConfigurableElement("buttonsPanel");
		getView().getConfigurableElement("playPauseButton")
			.setProperty("tooltip","play/pause simulation")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getConfigurableElement("stepButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("tooltip","play simulation one step at a time");
		getView().getConfigurableElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip","reset simulation");
		getView().getConfigurableElement("aFieldLabel").setProperty("text"," F = 0 ");
		getView().getConfigurableElement("forceSlider")
			.setProperty("size","100,50")
			.setProperty("tooltip","Control magnitude of upward throwing force");
		getView().getConfigurableElement("label").setProperty("text"," F = W");
		getView().getConfigurableElement("graphPanel");
		getView().getConfigurableElement("displacementPlottingPanel")
			.setProperty("title","displacement-time")
			.setProperty("titleX","time")
			.setProperty("titleY","vertical displacement")
			.setProperty("size","300,300");
		getView().getConfigurableElement("whiteBallYTrace");
		getView().getConfigurableElement("modelYTrace");
		getView().getConfigurableElement("legendPanel");
			getView().getConfigurableElement("legendText").setProperty("text","  Black - actual motion of white ball");
			getView().getConfigurableElement("legendLabel2").setProperty("text","  Red - motion of model (red circle)");
		getView().getConfigurableElement("velocityPlottingPanel")
			.setProperty("title","Velocity-time")
			.setProperty("titleX","time")
			.setProperty("titleY","vertical velocity")
			.setProperty("size","300,300");
		getView().getConfigurableElement("whiteBallTrace");
		getView().getConfigurableElement("modelTrace");
		// The superclass runs last, after the element-specific text has been set.
		super.setViewLocale();
	}

//______________________________________ methods for emersion ____________________________________

	public org.colos.ejs.library.LauncherApplet initEmersion() {
		org.colos.ejs.library.LauncherApplet myLauncher = super.initEmersion();
	  	// A MoodleConnection is created only when a launcher exists and all six parameters are
	  	// present. If any one is missing, eMersion keeps its previous value.
	  	if(myLauncher!=null && myLauncher.getParameter("moodle_upload_file")!=null && myLauncher.getParameter("ejsapp_id")!=null && myLauncher.getParameter("user_id")!=null && myLauncher.getParameter("context_id")!=null && myLauncher.getParameter("language")!=null && myLauncher.getParameter("username")!=null){
	    	eMersion = new MoodleConnection(myLauncher,this);
	  	}
		return myLauncher;
	}

}
