package fr.lorrerex.cpo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * Une classe qui permet d'ouvrir une fenêtre de dessin dans une application GUI
 *
 */
public class Drawing {
    DrawingFrame frame;
    BufferedImage image;
    Graphics2D g;

    /**
     * Crée une zone de dessin dans une nouvelle fenêtre
     *
     * @param title  le titre de la fenêtre.
     * @param height la hauteur de la fenêtre.
     * @param width  la largeur de la fenêtre.
     */
    public Drawing(String title, int width, int height) {
        // TYPE_INT_RGB has no alpha channel, and a new image starts all black.
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // The frame is shown at once and paints straight from this image, so later drawing needs
        // only a repaint.
        frame = new DrawingFrame(title, width, height, image);
        g = (Graphics2D) image.getGraphics();
        // The pen starts white so the first strokes show against the black image.
        setColor(1.0, 1.0, 1.0);
    }

    /*--------------------------------------------------------------------*\
     * Manipulations du stylo.                                            *
    \*--------------------------------------------------------------------*/
    /**
     * Modifie la largeur du crayon de dessin.
     *
     * @param width l'épaisseur désirée pour les prochains tracés.
     */
    public void setWidth(double width) {
        // With round caps, the zero-length line drawn by point shows as a dot as wide as the pen.
        g.setStroke(new BasicStroke((float) width, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    }

    /**
     * Modifie la couleur du crayon de dessin.
     *
     * @param red   la composante rouge (entre 0 et 1) de la couleur désirée.
     * @param green la composante verte (entre 0 et 1) de la couleur désirée.
     * @param blue  la composante bleue (entre 0 et 1) de la couleur désirée.
     */
    public void setColor(double red, double green, double blue) {
        // Each component is converted to float; a value outside 0 to 1 makes Color throw
        // IllegalArgumentException.
        g.setColor(new Color((float) red, (float) green, (float) blue));
    }

    /*--------------------------------------------------------------------*\
     * Opérations de dessin                                               *
    \*--------------------------------------------------------------------*/
    /**
     * Trace un point à une position donnée.
     *
     * @param x l'abscisse du point à tracer.
     * @param y l'ordonnée du point à tracer.
     */
    public void point(int x, int y) {
        g.drawLine(x, y, x, y);
        frame.repaint();
    }

    /**
     * Trace un segment de droite entre les points (x1,y1) et (x2,y2).
     *
     * @param x1 l'abscisse du point où commence la droite à tracer.
     * @param y1 l'ordonnée du point où commence la droite à tracer.
     * @param x2 l'abscisse du point où se termine la droite à tracer.
     * @param y2 l'ordonnée du point où se termine la droite à tracer.
     */
    public void line(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
        frame.repaint();
    }

    /**
     * Dessine un rectangle plein.
     * @param x      l'abscisse du coin supérieur gauche.
     * @param y      l'ordonnée du coin supérieur gauche.
     * @param width  la largeur du rectangle.
     * @param height la hauteur du rectangle.
     */
    public void rect(int x, int y, int width, int height) {
    	g.fillRect(x, y, width, height);
    	frame.repaint();
    }
    /**
     * Tourne le système de coordonnées. Seules les commandes appelées après la commande <code>rotate</code> sont affectées
     *
     * @param rho l'angle de rotation.
     */
    public void rotate(double rho) {
        // The angle is in radians, around the current origin. It adds to earlier rotations and
        // translations and does not repaint.
        g.rotate(rho);
    }

    /**
     * Déplace le système de coordonnées. Seules les commandes appelées après la commande <code>translate</code> sont affectées
     *
     * @param x l'abscisse de déplacement.
     * @param y l'ordonnée de déplacement.
     */
    public void translate(double x, double y) { g.translate(x, y); }

    /*--------------------------------------------------------------------*\
     * Opérations de tracé                                                *
    \*--------------------------------------------------------------------*/

    /**
     * Efface tout et réinitialise le système de coordonnées.
     */
    public void clear() {
        // The pen colour is saved and restored so clearing does not change it.
        Color c = g.getColor();
        // Only the transform goes back to identity; pen width and colour are kept.
        g.setTransform(new AffineTransform());
        g.setColor(g.getBackground());
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(c);
        frame.repaint();
    }

    /* Gestion des écouteurs de souris de la fenêtre */
    
    public void addMouseListener(MouseAdapter ml) {
    	// Event positions are in frame coordinates, the same origin paint uses to draw the image.
    	frame.addMouseListener(ml);
    }
    
    public void removeMouseListener(MouseAdapter ml) {
    	frame.removeMouseListener(ml);
    }
}
