/*
 * Power-up that a Player collects by touching it: touchedByPlayer calls collect, which each kind
 * of power-up gives, and then removes the power-up, so it is collected once.
 */
import greenfoot.Actor;

public abstract class PowerUps extends Actor
{
    abstract void collect();
    
    public void touchedByPlayer()
    {
        if (getIntersectingObjects(Player.class).size() > 0)
        {
            collect();
            getWorld().removeObject(this);
        }
    }
}
