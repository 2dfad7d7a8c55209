/*
 * Label actor that on each act redraws its image as "Health:" plus the first Player's health, in
 * 24-point white on black.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class Healthbar extends Actor
{
    public void act()
    {
        draw_health();
    }
    
    public void draw_health()
    {
        Player player = getWorld().getObjects(Player.class).get(0);
        setImage(new GreenfootImage("Health:" + player.health, 24, Color.WHITE, Color.BLACK));
    }
}
