/*
 * Stand-in for the Greenfoot engine's GreenfootImage (no registry serves Greenfoot): an image read
 * from images/ on the classpath, or a line of text drawn on a background.
 */
package greenfoot;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    /** Files already read; their images are never drawn on, so actors share them. */
    private static final Map<String, BufferedImage> files = new HashMap<>();

    final BufferedImage image;

    public GreenfootImage(String filename)
    {
        image = files.computeIfAbsent(filename, GreenfootImage::read);
    }

    /** The text in foreground on background, sized to the text. */
    public GreenfootImage(String string, int size, Color foreground, Color background)
    {
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics().getFontMetrics(font);
        image = new BufferedImage(metrics.stringWidth(string), metrics.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(background);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(foreground);
        graphics.setFont(font);
        graphics.drawString(string, 0, metrics.getAscent());
        graphics.dispose();
    }

    private static BufferedImage read(String filename)
    {
        try
        {
            return ImageIO.read(GreenfootImage.class.getResource("/images/" + filename));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }
}
