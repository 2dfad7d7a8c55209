/*
 * Actor that steps toward a fixed destination given at construction and, independently of
 * movement, fires an EnemyProjectile at the Player every 100 act calls. act shoots first, then
 * moves only while targetReached is false.
 */
import greenfoot.Actor;

public class Enemy extends Actor
{
    int targetX;
    int targetY;
    
    boolean targetReached;
    
    int speed;
    
    /**
     * Counts act calls since the last shot and starts at 0, so the first shot comes on the 100th
     * call.
     */
    int shootTimer;
    
    
    public Enemy(int tarX, int tarY)    //Enemy takes in the destination as parameter
    {
        targetReached = false;
        speed = 3;  //default speed
        
        targetX = tarX;
        targetY = tarY;
    }
    
    public void act()
    {
        shootAtPlayer();
        
        if(!targetReached)
        {
            moveToTargetLocation(targetX,targetY);  //moves towards destination while the destination has not yet been reached
        }
    }
    
    public void moveToTargetLocation(int tarX, int tarY)
    {
        double deltaX = tarX - getX();     //map distance
        double deltaY = tarY - getY();     //map distance
        double distance = Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2)); //map distance
    
        if(distance < 2)   //destination can be fine-tuned
        {
            targetReached = true;
        }
            
        // The step is the unit direction times speed, truncated to int: delta (30,40), distance 50
        // and speed 3 give a step of (1,2). The step still runs on the call that sets
        // targetReached.
        setLocation(getX() + (int)((deltaX/distance)*speed), getY() + (int)((deltaY/distance)*speed)); //updates old location with new location
    }
    
    public void shootAtPlayer()
    {
        shootTimer++;
        if(shootTimer >= 100)   //shoots every x cycles
        {
            Player player = getWorld().getObjects(Player.class).get(0);  //grabs reference to the player
            
            EnemyProjectile projectile = new EnemyProjectile();
            getWorld().addObject(projectile,getX(),getY());
            projectile.turnTowards(player.getX(),player.getY());    //makes the projectile face the player;
            
            shootTimer = 0;
        }
    }
}
