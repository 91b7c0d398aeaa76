/*
 * Shows a shared BufferedImage in a fixed-size window, and each repaint copies the image's current
 * pixels onto the frame, so drawing into that image appears after a repaint.
 */
package fr.lorrerex.cpo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

class DrawingFrame extends JFrame {

  private static final long serialVersionUID = -5001844303715955103L;
  BufferedImage image;

  DrawingFrame(String title, int width, int height, BufferedImage image) {
    this.image = image;
    this.setTitle(title);
    this.setSize(width, height);
    this.setResizable(false);
    // Closing the window ends the whole program.
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);
    this.setVisible(true);
  }

  @Override
  public void paint(Graphics g) {
    g.drawImage(image, 0, 0, Color.white, null);
  }
}
