/*
 * Platform that costs a Player standing on it one health, and not again for interval act calls.
 */
public class SpikedPlattform extends Plattform
{
    int interval;
    
    /**
     * Act calls left until the spikes can hurt again; 0 means they can.
     */
    int spikeTimer = 0;
    
    public SpikedPlattform(int interval)
    {
        this.interval = interval;
    }
    
    public void act()
    {
        if (spikeTimer > 0)
        {
            spikeTimer--;
        }
        Player player = playerOnTop();
        if (player != null && spikeTimer == 0)
        {
            player.health--;
            spikeTimer = interval;
        }
        super.act();
    }
}
