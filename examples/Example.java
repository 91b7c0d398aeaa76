import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;

import fr.lorrerex.cpo.Drawing;
import fr.lorrerex.cpo.Toolkit;

public class Example {
  public static void main(String[] args) {
    Drawing d = new Drawing("Example", 400, 300);
    d.setColor(1, 1, 0);
    d.setWidth(5);
    d.point(20, 20);
    d.point(40, 20);
    d.line(20, 40, 380, 40);
    d.setColor(0, 0.5, 1);
    d.rect(20, 60, 100, 50);
    Toolkit.sleep(1000);

    // A square turning around the centre of the window.
    for (int i = 0; i < 36; i++) {
      d.clear();
      d.translate(200, 150);
      d.rotate(i * Math.PI / 18);
      d.rect(-40, -40, 80, 80);
      Toolkit.sleep(50);
    }

    // clear also resets the coordinate system, so each click draws a dot where it is; a right
    // click removes the listener.
    d.clear();
    d.setColor(1, 1, 1);
    d.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e)) {
          d.removeMouseListener(this);
        } else {
          d.point(e.getX(), e.getY());
        }
      }
    });
  }
}
