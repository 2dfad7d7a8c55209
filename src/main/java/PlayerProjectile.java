/*
 * Shot that the Player fires toward a mouse click: it flies the way it faces, 8 px each act,
 * removes the Enemies it hits together with itself, and leaves the world at an edge. It is no
 * Projectile, so it does not hurt its shooter.
 */
import greenfoot.Actor;

import java.util.List;

public class PlayerProjectile extends Actor
{
    public void act()
    {
        move(8);
        List<Enemy> enemies = getIntersectingObjects(Enemy.class);
        if (enemies.size() > 0)
        {
            getWorld().removeObjects(enemies);
            getWorld().removeObject(this);
        }
        else if (isAtEdge())
        {
            getWorld().removeObject(this);
        }
    }
}
