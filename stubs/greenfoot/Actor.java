/*
 * Stand-in for the Greenfoot engine's Actor (no registry serves Greenfoot): a location in a
 * world, a facing and an image, with collisions between image boxes centred on the locations.
 */
package greenfoot;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

public abstract class Actor
{
    static final Properties project = new Properties();

    static
    {
        try (InputStream in = Actor.class.getResourceAsStream("/project.greenfoot"))
        {
            project.load(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    World world;
    /** Kept exact, so that move keeps a straight line; getX and getY round it. */
    private double x;
    private double y;
    /** Degrees clockwise from facing right. */
    private double rotation;
    private GreenfootImage image;

    /** Starts with its class's image, or the nearest superclass's, from project.greenfoot. */
    public Actor()
    {
        for (Class<?> cls = getClass(); image == null && cls != Actor.class; cls = cls.getSuperclass())
        {
            String file = project.getProperty("class." + cls.getName() + ".image");
            if (file != null)
            {
                image = new GreenfootImage(file);
            }
        }
    }

    public void act()
    {
    }

    public int getX()
    {
        return (int) Math.round(x);
    }

    public int getY()
    {
        return (int) Math.round(y);
    }

    public World getWorld()
    {
        return world;
    }

    public void setLocation(int x, int y)
    {
        place(x, y);
    }

    /** Inside a world the location is held to its cells. */
    private void place(double x, double y)
    {
        this.x = world == null ? x : Math.max(0, Math.min(world.width - 1, x));
        this.y = world == null ? y : Math.max(0, Math.min(world.height - 1, y));
    }

    public void turnTowards(int x, int y)
    {
        rotation = Math.toDegrees(Math.atan2(y - this.y, x - this.x));
    }

    /** Moves that far the way it faces. */
    public void move(int distance)
    {
        double radians = Math.toRadians(rotation);
        place(x + Math.cos(radians) * distance, y + Math.sin(radians) * distance);
    }

    public boolean isAtEdge()
    {
        return getX() <= 0 || getY() <= 0 || getX() >= world.width - 1 || getY() >= world.height - 1;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public void setImage(String filename)
    {
        image = new GreenfootImage(filename);
    }

    /** The other actors of that class or its subclasses whose image boxes overlap this one's. */
    protected <A> List<A> getIntersectingObjects(Class<A> cls)
    {
        return world.getObjects(cls).stream().filter(object -> overlaps((Actor) object)).collect(Collectors.toList());
    }

    private boolean overlaps(Actor other)
    {
        return other != this && image != null && other.image != null
            && Math.abs(getX() - other.getX()) * 2 < image.getWidth() + other.image.getWidth()
            && Math.abs(getY() - other.getY()) * 2 < image.getHeight() + other.image.getHeight();
    }
}
