/*
 * Projectile that an Enemy fires at the Player: it flies straight the way it faces, 5 px each act,
 * and leaves the world at an edge.
 */
public class EnemyProjectile extends Projectile
{
    public void act()
    {
        move(5);
        if (isAtEdge())
        {
            getWorld().removeObject(this);
        }
    }
}
