/*
 * Platform that breaks (leaves the world) time act calls after a Player first stands on it.
 */
public class BreakingPlattform extends Plattform
{
    int time;
    
    boolean stoodOn = false;
    
    public BreakingPlattform(int time)
    {
        this.time = time;
    }
    
    public void act()
    {
        if (stoodOn && --time == 0)
        {
            getWorld().removeObject(this);
            return;
        }
        if (playerOnTop() != null)
        {
            stoodOn = true;
        }
        super.act();
    }
}
