/*
 * Test access to the Greenfoot stand-in: random rolls, keys, mouse, shown texts and image pixels.
 */
package greenfoot;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Random;
import java.util.Set;
import java.util.function.IntUnaryOperator;

public class TestHost
{
    /** Opens the world with no keys down, where getRandomNumber(limit) returns rolls(limit). */
    public static <W extends World> W open(W world, IntUnaryOperator rolls)
    {
        Greenfoot.random = new Random()
        {
            @Override
            public int nextInt(int limit)
            {
                return rolls.applyAsInt(limit);
            }
        };
        Greenfoot.keys.clear();
        Greenfoot.setWorld(world);
        return world;
    }

    public static Set<String> keys()
    {
        return Greenfoot.keys;
    }

    public static void click(int x, int y)
    {
        Greenfoot.mouse.x = x;
        Greenfoot.mouse.y = y;
        Greenfoot.pressed = true;
    }

    /** The text that the current world shows at x,y. */
    public static String text(int x, int y)
    {
        return Greenfoot.world.texts.get(new Point(x, y));
    }

    public static boolean same(GreenfootImage one, GreenfootImage other)
    {
        return Arrays.equals(pixels(one.image), pixels(other.image));
    }

    private static int[] pixels(BufferedImage image)
    {
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }
}
