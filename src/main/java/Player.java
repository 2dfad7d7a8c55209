/*
 * Player actor driven by keyboard and mouse. Each act applies hits, walks with a and d, and jumps
 * with space only when the previous fall step ended on a platform. It then applies gravity, lands
 * on platforms, counts down any jump boost and fires toward clicks. Losing all health or reaching
 * the bottom row switches to GameOverWorld, and the left and right edges wrap. Power-ups arrive
 * from outside through receivePowerUp.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

import java.util.List;

/**
 * This is the code for the Player.
 * This Player.java contains the movement code for the player.
 * This code allows gravity to make the character either jump or fall.
 * 
 */
public class Player extends Actor
{
    int MAX_HEALTH = 3;
    int health = MAX_HEALTH;

    /**
     * A value of -1 means no boost is active; handlePowerUps counts it down while it is 0 or
     * above.
     */
    int jumpBoostDuration = -1;
    int jumpBoostStrength = 5;

    boolean projectileReady = false;
    int projectileTimer;
    private int speed = 6; // Movement speed
    private int currentJumpStrength;
    private int defaultJumpStrength = 15; // Jump strength
    private int gravity = 1; // Gravity
    /**
     * Negative values move up; gravity adds 1 on each fall call, so a jump of 15 rises 14, 13 and
     * so on pixels per call until it turns downward.
     */
    private int verticalSpeed = 0;
    /**
     * Written only by fall and jump; jump reads the value left by the previous act's fall, since
     * jump runs before fall.
     */
    private boolean onGround = false;
    
    /**
     * Act - do whatever the Player wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        collision();
        moveLeftAndRight();
        jump();
        fall();
        handlePowerUps();
        shootProjectile();
        
        checkHealth();
    
        //when the player reaches the bottom of the world
        if(getY() + 1 >= this.getWorld().getHeight())
        {
            Greenfoot.setWorld(new GameOverWorld());
        }
        //Wraparound code for left or right
        if(this.getX() <= 0)
        {
            this.setLocation(this.getWorld().getWidth(), this.getY());
        }
        else if (this.getX() >= this.getWorld().getWidth() - 1)
        {
            this.setLocation(1, this.getY());
        }
    }

    private void moveLeftAndRight()
    {
        if (Greenfoot.isKeyDown("a"))
        {
            this.setLocation(this.getX() - speed, this.getY());
        }
        if (Greenfoot.isKeyDown("d"))
        {
            this.setLocation(this.getX() + speed, this.getY());
        }
    }
    
    private void jump()
    {
        if (Greenfoot.isKeyDown("space") && onGround)
        {
            verticalSpeed = -currentJumpStrength; // Apply the jump force
            onGround = false; // Character is no longer on the ground
        }
    }

    private void fall()
    {  //previous location
        int oldY = this.getY(); // Store the old Y position before falling
        
        // Adjust based on gravity
        verticalSpeed += gravity;
        int newY = this.getY() + verticalSpeed; // New vertical position
        this.setLocation(this.getX(), newY); // Apply the vertical movement
    
        // Check for collisions with Plattforms while falling
        boolean landed = false;
        List<Plattform> platforms = this.getIntersectingObjects(Plattform.class);
        
        for (Plattform platform : platforms) {
            // Calculate collision boundaries
            int groundTop = platform.getY() - platform.getImage().getHeight() / 2;
            int characterBottom = this.getY() + this.getImage().getHeight() / 2;
            int oldCharacterBottom = oldY + this.getImage().getHeight() / 2;
            
            // Check if the character's bottom is below the platform's top
            if (verticalSpeed >= 0 && oldCharacterBottom <= groundTop && characterBottom >= groundTop)
            {
                // Place the character on top of the platform
                this.setLocation(this.getX(), groundTop - this.getImage().getHeight() / 2);
                verticalSpeed = 0; // Stop falling
                landed = true;
                break;
            }
        }
        // Recomputed on every call, so walking off a platform clears onGround on the next fall.
        onGround = landed;
    }

    public void shootProjectile() {
        projectileTimer++;
        
        Greenfoot.getMouseInfo();
        // mousePressed(null) is true for a press anywhere during this act; the projectile starts
        // at the player's position and faces the mouse position.
        if (Greenfoot.mousePressed(null)) {
            PlayerProjectile pProjectile = new PlayerProjectile();
            getWorld().addObject(pProjectile, getX(), getY());
            
            pProjectile.turnTowards(Greenfoot.getMouseInfo().getX(), Greenfoot.getMouseInfo().getY());
        
            projectileReady = false;
        }
        
        if (projectileTimer >= 10) {
            projectileReady = true;
            projectileTimer = 0;
        }
    }
    
    public void collision()
    {
        // Any number of touching Projectile or Enemy actors costs one health per act, and all of
        // them are removed so the same ones cannot hit again.
        if ((getIntersectingObjects(Projectile.class).size() > 0) || (getIntersectingObjects(Enemy.class).size() > 0)) {
            health--;

            getWorld().removeObjects(getIntersectingObjects(Projectile.class));
            getWorld().removeObjects(getIntersectingObjects(Enemy.class));
        }
    }
    
    public void checkHealth()
    {
        if (health <= 0) {
            Greenfoot.setWorld(new GameOverWorld());
        }
    }

    public void handlePowerUps()
    {
        // A boost of duration N counts down to -1 over N+1 calls, and the call after that restores
        // defaultJumpStrength.
        if (jumpBoostDuration >= 0) {
            jumpBoostDuration--;
        }   else if (jumpBoostDuration <= -1) {
                currentJumpStrength = defaultJumpStrength;
        }
    }

    public void receivePowerUp(int duration, String PowerUpName) {
        // Unknown names match no case and change nothing.
        switch(PowerUpName) {
            case "JumpBoost":
                currentJumpStrength = defaultJumpStrength;
                currentJumpStrength += jumpBoostStrength;
                jumpBoostDuration = duration;
                break;

            case "Heal":
                if (health < MAX_HEALTH) {
                    health++;
                }
                break;

            case "dummy":
                break;
        }
    }
}
