/*
 * Stand-in for the Greenfoot engine's World (no registry serves Greenfoot): a bounded world of
 * one-pixel cells that holds actors in the order added and texts shown at fixed places.
 */
package greenfoot;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class World
{
    final int width;
    final int height;
    final List<Actor> actors = new ArrayList<>();
    final Map<Point, String> texts = new LinkedHashMap<>();

    /** The project's worlds all use cells of one pixel, so cellSize is not kept. */
    public World(int worldWidth, int worldHeight, int cellSize)
    {
        width = worldWidth;
        height = worldHeight;
    }

    public void act()
    {
    }

    public void addObject(Actor object, int x, int y)
    {
        actors.add(object);
        object.world = this;
        object.setLocation(x, y);
    }

    public void removeObject(Actor object)
    {
        if (actors.remove(object))
        {
            object.world = null;
        }
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor object : objects)
        {
            removeObject(object);
        }
    }

    /** The actors of that class or its subclasses, in the order added. */
    public <A> List<A> getObjects(Class<A> cls)
    {
        return actors.stream().filter(cls::isInstance).map(cls::cast).collect(Collectors.toList());
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    /** Shows the text centred at x,y above the actors, in place of any text shown there before. */
    public void showText(String text, int x, int y)
    {
        texts.put(new Point(x, y), text);
    }
}
