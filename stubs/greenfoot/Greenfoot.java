/*
 * Stand-in for the Greenfoot engine's Greenfoot class (no registry serves Greenfoot): the current
 * world and the keyboard and mouse state that the host (Runner) feeds in.
 */
package greenfoot;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class Greenfoot
{
    static World world;
    static Random random = new Random();
    /** The keys held down: "a", "d", "space". */
    static final Set<String> keys = new HashSet<>();
    /** True from a mouse press until the end of the next act cycle. */
    static boolean pressed;
    static final MouseInfo mouse = new MouseInfo();

    public static boolean isKeyDown(String keyName)
    {
        return keys.contains(keyName);
    }

    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    /** The next act cycle runs, and the window shows, this world. */
    public static void setWorld(World world)
    {
        Greenfoot.world = world;
    }

    /** The project asks only with null: a press anywhere since the last act cycle. */
    public static boolean mousePressed(Object object)
    {
        return pressed;
    }

    public static MouseInfo getMouseInfo()
    {
        return mouse;
    }
}
