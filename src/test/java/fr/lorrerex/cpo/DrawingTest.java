/*
 * Checks a 200 by 150 drawing by reading its pixels straight from the image field and comparing
 * them with black, white and red. JUnit builds a new test instance, and so a new drawing and
 * window, for each test, and dispose closes that window afterwards. The at helper reads one pixel,
 * assertAll compares every pixel with a function of its position, and click sends a synthetic left
 * click to the frame.
 */
package fr.lorrerex.cpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntBinaryOperator;

import org.junit.After;
import org.junit.Test;

public class DrawingTest {
  /**
   * Colours as getRGB reports them, with full alpha in the top byte.
   */
  static final int BLACK = 0xff000000, WHITE = 0xffffffff, RED = 0xffff0000;
  Drawing d = new Drawing("test", 200, 150);

  @After
  public void dispose() {
    d.frame.dispose();
  }

  int at(int x, int y) {
    return d.image.getRGB(x, y);
  }

  /**
   * The message names the failing pixel, such as (3,7), so a failure shows where the image
   * differs.
   */
  void assertAll(IntBinaryOperator rgb) {
    for (int y = 0; y < 150; y++)
      for (int x = 0; x < 200; x++)
        assertEquals("(" + x + "," + y + ")", rgb.applyAsInt(x, y), at(x, y));
  }

  @Test
  public void newDrawingIsBlackAndTheWindowPaintsTheImage() {
    assertAll((x, y) -> BLACK);
    d.rect(10, 10, 30, 20);
    // The frame is painted into a separate image, which must then match the drawing's image pixel
    // for pixel.
    BufferedImage shown = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
    d.frame.paint(shown.getGraphics());
    assertAll(shown::getRGB);
  }

  @Test
  public void penStartsWhiteAndSetColorChangesWhatIsDrawn() {
    d.point(5, 5);
    assertEquals(WHITE, at(5, 5));
    d.setColor(1, 0, 0);
    d.point(10, 5);
    d.line(20, 5, 30, 5);
    d.rect(40, 5, 3, 3);
    assertEquals(RED, at(10, 5));
    assertEquals(RED, at(25, 5));
    assertEquals(RED, at(41, 6));
    assertThrows(IllegalArgumentException.class, () -> d.setColor(1.5, 0, 0));
    assertThrows(IllegalArgumentException.class, () -> d.setColor(0, -0.1, 0));
  }

  @Test
  public void setWidthMakesPointARoundDot() {
    // Width 9 gives a radius of 4.5: offsets of 4 along an axis fall inside, while the corners at
    // about 5.7 and offsets of 7 fall outside.
    d.setWidth(9);
    d.point(50, 50);
    for (int[] p : new int[][] {{50, 50}, {46, 50}, {54, 50}, {50, 46}, {50, 54}})
      assertEquals(WHITE, at(p[0], p[1]));
    // The corners of the square around the dot stay black: it is round.
    for (int[] p : new int[][] {{46, 46}, {54, 54}, {46, 54}, {54, 46}, {57, 50}, {43, 50}})
      assertEquals(BLACK, at(p[0], p[1]));
  }

  @Test
  public void lineAndRectColourTheirPixelsOnly() {
    d.line(10, 20, 30, 20);
    for (int x = 10; x <= 30; x++)
      assertEquals(WHITE, at(x, 20));
    for (int[] p : new int[][] {{9, 20}, {31, 20}, {20, 19}, {20, 21}})
      assertEquals(BLACK, at(p[0], p[1]));
    d.rect(40, 40, 10, 5);
    // The loops include a one-pixel border, so white must cover exactly x 40 to 49 and y 40 to 44.
    for (int y = 39; y <= 45; y++)
      for (int x = 39; x <= 50; x++)
        assertEquals(x >= 40 && x < 50 && y >= 40 && y < 45 ? WHITE : BLACK, at(x, y));
  }

  @Test
  public void translateAndRotateMoveOnlyLaterDrawing() {
    d.setWidth(3);
    d.point(10, 10);
    d.translate(100, 50);
    d.point(10, 10);
    d.rotate(Math.PI / 2);
    // Rotating by a quarter turn maps (20, 0) to (0, 20), which the translation then moves to
    // (100, 70) instead of (120, 50).
    d.point(20, 0);
    assertEquals(WHITE, at(10, 10));
    assertEquals(WHITE, at(110, 60));
    assertEquals(WHITE, at(100, 70));
    assertEquals(BLACK, at(120, 50));
  }

  @Test
  public void clearErasesEverythingAndResetsTheTransform() {
    d.setWidth(7);
    d.setColor(1, 0, 0);
    d.point(50, 50);
    d.translate(100, 0);
    d.rotate(0.5);
    d.rect(0, 0, 40, 40);
    d.clear();
    assertAll((x, y) -> BLACK);
    // After clear, (30, 40) lands unmoved, and red at (32, 40) shows that width 7 and the colour
    // survive.
    d.point(30, 40);
    assertEquals(RED, at(30, 40));
    assertEquals(RED, at(32, 40));
  }

  @Test
  public void clicksReachTheListenerUntilItIsRemoved() {
    List<String> clicks = new ArrayList<>();
    MouseAdapter ml = new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        clicks.add(e.getX() + "," + e.getY());
      }
    };
    d.addMouseListener(ml);
    click(30, 40);
    d.removeMouseListener(ml);
    click(60, 70);
    assertEquals(List.of("30,40"), clicks);
  }

  void click(int x, int y) {
    d.frame.dispatchEvent(new MouseEvent(d.frame, MouseEvent.MOUSE_CLICKED,
        System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
  }
}
