/*
 * Projectile that falls straight down 3 px each act and leaves the world at the bottom.
 * Player.collision takes one health for touching it, or any subclass, and removes it.
 */
import greenfoot.Actor;

public class Projectile extends Actor
{
    public void act()
    {
        setLocation(getX(), getY() + 3);
        if (getY() >= getWorld().getHeight() - 1)
        {
            getWorld().removeObject(this);
        }
    }
}
