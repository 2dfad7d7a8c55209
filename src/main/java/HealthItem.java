/**
 * Power-up whose collect gives the first intersecting Player a "Heal" with duration 3600; each act
 * defers to the inherited touchedByPlayer.
 */
public class HealthItem extends PowerUps
{
    int duration;
    
    public HealthItem()
    {
        super();
        duration = 3600;
    }
    
    
    public void act()
    {
        touchedByPlayer();
    }
    
    void collect()
    {
        Player player = getIntersectingObjects(Player.class).get(0);
        player.receivePowerUp(duration,"Heal");
    }
}
