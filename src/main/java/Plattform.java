/*
 * Platform that falls 2 px each act, so that the platforms MyWorld adds at the top keep moving
 * down, and leaves the world at the bottom. Player.fall lands the player on it.
 */
import greenfoot.Actor;

public class Plattform extends Actor
{
    public void act()
    {
        setLocation(getX(), getY() + 2);
        if (getY() >= getWorld().getHeight() - 1)
        {
            getWorld().removeObject(this);
        }
    }
    
    /**
     * The first Player standing on this platform, or null. Player.fall leaves a player that has
     * landed exactly on the top edge, before the platform acts, so the check counts that edge.
     */
    Player playerOnTop()
    {
        for (Player player : getWorld().getObjects(Player.class))
        {
            int groundTop = getY() - getImage().getHeight() / 2;
            int characterBottom = player.getY() + player.getImage().getHeight() / 2;
            boolean across = Math.abs(player.getX() - getX()) * 2 < player.getImage().getWidth() + getImage().getWidth();
            if (across && characterBottom == groundTop)
            {
                return player;
            }
        }
        return null;
    }
}
