/*
 * Runs the simulation's applet as a desktop program. Arguments become applet parameters, an
 * anonymous AppletStub serves them with a code base of target/classes, and a JFrame hosts the
 * applet. The steps follow an applet's lifecycle: init, then show, then start. Closing the window
 * stops and destroys the applet before the frame exits the JVM.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.sgeducation.LTL.ball_thrown_up_model_pkg.ball_thrown_up_model;
import users.sgeducation.LTL.ball_thrown_up_model_pkg.ball_thrown_up_modelApplet;

/**
 * Does a browser's part for the simulation's applet. Arguments: name=value applet parameters, and
 * "web" to start it as a web applet, out of any frame at init, instead of inside its window.
 */
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Map<String,String> parameters = new HashMap<>();
    boolean web = false;
    // Each argument other than "web" splits at its first '=', so "locale=es" sets the parameter
    // locale to es.
    for (String arg : args) {
      if (arg.equals("web")) web = true;
      else parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=')+1));
    }
    URL codeBase = new File("target/classes/").toURI().toURL();
    ball_thrown_up_modelApplet applet = new ball_thrown_up_modelApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.setPreferredSize(ball_thrown_up_model._getEjsAppletDimension());
    JFrame window = new JFrame("ball_thrown_up_modelApplet");
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    // Only one of these two adds runs before init, so init sees the applet either inside the
    // window or outside any frame.
    if (!web) window.add(applet);
    applet.init();
    if (web) window.add(applet);
    window.pack();
    window.setVisible(true);
    applet.start();
  }
}
