/*
 * Stand-in for the Greenfoot engine's Color (no registry serves Greenfoot): the two colours that
 * the project names, usable wherever Java's own drawing takes a colour.
 */
package greenfoot;

public class Color extends java.awt.Color
{
    public static final Color WHITE = new Color(255, 255, 255);
    public static final Color BLACK = new Color(0, 0, 0);

    private Color(int red, int green, int blue)
    {
        super(red, green, blue);
    }
}
