/*
 * Projectile that each act turns toward the Player and moves 2 px that way.
 */
public class TargetingProjectile extends Projectile
{
    public void act()
    {
        Player player = getWorld().getObjects(Player.class).get(0);  //grabs reference to the player
        turnTowards(player.getX(), player.getY());
        move(2);
    }
}
