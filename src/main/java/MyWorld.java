/*
 * A 400 by 600 world that sets up the player, score images, starting platforms and health bar. On
 * each act it rebuilds the score images, updates the survival score and spawns falling projectiles,
 * platforms, enemies and health items from countdowns and random rolls. The countdown fields are decremented in act, so
 * all spawn rates count in act calls.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

/**
 * This is the Main World, the game starts here.
 * 
 */
public class MyWorld extends World
{    
    /**
     * Counts act calls left until the next falling Projectile; counting down from 300 to 0 and
     * then spawning means one every 301 act calls.
     */
    int timer = 300;
    /**
     * Same scheme for TargetingProjectile, giving one every 1001 act calls.
     */
    int targetTimer = 1000;
    

    
    /**
     * Starts at 0, so a Plattform spawns on the first act; because it is reset to 50 and then
     * decremented in the same call, it spawns again every 50 calls.
     */
    int PlattformCountdown;
    
    int time = 0;
    int score = 0;
    
    /**
     * Constructor for objects of class MyWorld.
     */
    public MyWorld()
    {
        super(400, 600, 1);
 
        prepare();

    }

    private void prepare()
    {
        //Creates Player and Placement
        Player player1  = new Player();
        addObject(player1,302,320);
        
        Score score = new Score();
        addObject(score,200,30);
        score.setImage("Score1.png");
        Score score2 = new Score();
        addObject(score2,200,60);
        score2.setImage("Score2.png");
        
        Plattform Plattform1 = new Plattform();
        addObject(Plattform1,285,577);
        Plattform1.setLocation(286,492);
        Plattform1.setLocation(293,379);
        removeObject(Plattform1);
        Plattform Plattform2 = new Plattform();
        addObject(Plattform2,291,373);
        Plattform Plattform3 = new Plattform();
        addObject(Plattform3,123,268);
        Plattform3.setLocation(136,306);
        Plattform Plattform4 = new Plattform();
        addObject(Plattform4,294,204);
        Plattform Plattform5 = new Plattform();
        addObject(Plattform5,105,112);
        Plattform2.setLocation(320,367);
        Plattform2.setLocation(312,371);
        Plattform2.setLocation(308,382);
        
        Healthbar healthbar = new Healthbar();
        addObject(healthbar,50,50);
    }

    
    public void act()
    {
        // Removes every Score actor before adding two fresh ones, so the count stays at two
        // instead of growing each act.
        if(this.getObjects(Score.class).size() >0) removeObjects(this.getObjects(Score.class));
        Score score = new Score();
        addObject(score,200,30);
        score.setImage("Score1.png");
        Score score2 = new Score();
        addObject(score2,200,60);
        score2.setImage("Score2.png");
        showScore();
        projectile();
        targetingProjectile();
        if(PlattformCountdown == 0)
        {
            addObject(new Plattform(),Greenfoot.getRandomNumber(400),5);
            PlattformCountdown = 50;
        }
        PlattformCountdown--;
        
        // getRandomNumber(100000) returns 0 to 99999, so ">= 99800" hits 200 of 100000 values, a
        // 0.2% chance per act; the rolls below give 0.1% and 0.25%.
        if(Greenfoot.getRandomNumber(100000) >= 99800)
        {
            addObject(new Plattform(), Greenfoot.getRandomNumber(400), 5);
        }
        
        if(Greenfoot.getRandomNumber(100000) >= 99900)
        {
            addObject(new MovingPlattform(2), Greenfoot.getRandomNumber(400), 6);
        }
        
        if(Greenfoot.getRandomNumber(100000) >= 99900)
        {
            addObject(new MovingPlattform(-2), Greenfoot.getRandomNumber(400), 6);
        }
        
        if(Greenfoot.getRandomNumber(100000) >= 99750)
        {
            addObject(new BreakingPlattform(50), Greenfoot.getRandomNumber(400), 6);
        }
        
        if(Greenfoot.getRandomNumber(100000) >= 99750)
        {
            addObject(new SpikedPlattform(100), Greenfoot.getRandomNumber(400), 6);
        }
        
        if(Greenfoot.getRandomNumber(100000) >= 99900)
        {
            addObject(new Enemy(Greenfoot.getRandomNumber(400), Greenfoot.getRandomNumber(600)), Greenfoot.getRandomNumber(400), 0);
        }
        
        if(Greenfoot.getRandomNumber(100000) >= 99900)
        {
            addObject(new HealthItem(), Greenfoot.getRandomNumber(400), Greenfoot.getRandomNumber(600));
        }
    }
    
    public void projectile()
    {
        if(timer == 0)
        {
            Projectile falling = new Projectile();
            addObject(falling,Greenfoot.getRandomNumber(300)+50,0);
            timer = 300;
        }
        else
        {
            timer--;
        }
    }
    
    public void targetingProjectile()
    {
        if(targetTimer == 0)
        {
            TargetingProjectile targeting = new TargetingProjectile();
            addObject(targeting,Greenfoot.getRandomNumber(300)+50,0);
            targetTimer = 1000;
        }
        else
        {
            targetTimer--;
        }
    }
    
    public void showScore()
    {
        time++;
        // Whole act calls divided by 60 and truncated: time 150 gives score 2.
        this.score = time/60;
        showText("" + this.score, 200, 60);
    }
    
    
}
