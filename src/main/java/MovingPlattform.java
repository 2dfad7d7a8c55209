/*
 * Platform that also moves sideways by speed px each act, turning back at the side edges.
 */
public class MovingPlattform extends Plattform
{
    int speed;
    
    public MovingPlattform(int speed)
    {
        this.speed = speed;
    }
    
    public void act()
    {
        setLocation(getX() + speed, getY());
        if (getX() <= 0 || getX() >= getWorld().getWidth() - 1)
        {
            speed = -speed;
        }
        super.act();
    }
}
