/*
 * Stand-in for the Greenfoot engine's MouseInfo (no registry serves Greenfoot): where the mouse was
 * last pressed, in world cells.
 */
package greenfoot;

public class MouseInfo
{
    int x;
    int y;

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }
}
