package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/** Replacement of the EJS library's ControlFrame, the main window: closing it ends the simulation. A replaced one is only its contents. */
public class ControlFrame extends ControlWindow {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame = null;

  protected void created() {
    if (isReplaced()) return;
    frame = new JFrame();
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { simulation().onExit(); }
    });
    show(frame);
  }

  public Component getComponent() { return frame==null ? content : frame; }

  protected Container container() { return content; }

  protected void apply(String property, Object value) {
    if (frame!=null && property.equals("title")) frame.setTitle(value.toString());
    else if (frame!=null && property.equals("size")) frame.setSize(dimension(value));
    super.apply(property, value);
  }
}
