/*
 * Drives the game one host cycle at a time, or through single world or actor acts, and checks
 * places, health, counts and shown texts against traced numbers. Runner.cycle acts the world and
 * then each actor in the order added, while world::act advances only the world's own act and
 * leaves every actor where it is. start runs before each test and clears any keys a test held
 * down.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Color;
import greenfoot.GreenfootImage;
import greenfoot.Runner;
import greenfoot.TestHost;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The game's jobs as the host runs them; every roll is 0, so MyWorld adds nothing at random. */
class GameTest
{
    MyWorld world;
    Player player;

    @BeforeEach
    void start()
    {
        world = TestHost.open(new MyWorld(), limit -> 0);
        player = world.getObjects(Player.class).get(0);
    }

    void repeat(int count, Runnable act)
    {
        for (int i = 0; i < count; i++) act.run();
    }

    /** Cycles until the player takes off; returns how far it rose on that cycle. */
    int takeOff()
    {
        // moved starts at -1, so a rise on the very first cycle is not taken as a take-off; only a
        // rise after a cycle without one counts, and 200 cycles with none give 0.
        for (int i = 0, moved = -1, last; i < 200; i++)
        {
            last = moved;
            int y = player.getY();
            Runner.cycle();
            moved = player.getY() - y;
            if (moved < 0 && last >= 0) return moved;
        }
        return 0;
    }

    boolean healthbarShows(String text)
    {
        // Compares pixels rather than image objects, so any image drawn with the same text, size
        // and colours matches.
        return TestHost.same(world.getObjects(Healthbar.class).get(0).getImage(), new GreenfootImage(text, 24, Color.WHITE, Color.BLACK));
    }

    @Test
    void startsAndCountsWholeSeconds()
    {
        assertEquals(320, player.getY());
        assertEquals(4, world.getObjects(Plattform.class).size());
        Runner.cycle();
        assertEquals(2, world.getObjects(Score.class).size());
        assertTrue(healthbarShows("Health:3"));
        // One cycle plus 118 world acts make 119 world acts, which still show 1; the 120th shows
        // 2.
        repeat(118, world::act);
        assertEquals("1", TestHost.text(200, 60));
        world.act();
        assertEquals("2", TestHost.text(200, 60));
    }

    @Test
    void walksAndWrapsAroundTheSides()
    {
        TestHost.keys().add("d");
        Runner.cycle();
        assertEquals(308, player.getX());
        // A step right from 396 would pass the 399 edge, where Actor.place alone would clamp it,
        // so arriving at 1 shows that the player wraps.
        player.setLocation(396, 300);
        Runner.cycle();
        assertEquals(1, player.getX());
        TestHost.keys().clear();
        TestHost.keys().add("a");
        Runner.cycle();
        assertEquals(399, player.getX());
    }

    @Test
    void landsRidesTheFallingPlatformAndJumpsFromIt()
    {
        // Thirty cycles let the player land on a platform; both jumps then rise 14 px on take-off.
        repeat(30, Runner::cycle);
        TestHost.keys().add("space");
        assertEquals(-14, takeOff());
        assertEquals(-14, takeOff());
    }

    @Test
    void platformsSpawnEvery50CyclesFallAndLeaveAtTheBottom()
    {
        Plattform first = world.getObjects(Plattform.class).get(0);
        repeat(50, Runner::cycle);
        assertEquals(5, world.getObjects(Plattform.class).size());
        Runner.cycle();
        assertEquals(7, world.getObjects(Plattform.class).get(5).getY());
        // 51 cycles of 2 px drop the first platform 102 px, to 484.
        assertEquals(484, first.getY());
        // From 597 the 2 px fall reaches the bottom row, where Plattform.act removes it.
        first.setLocation(1, 597);
        Runner.cycle();
        assertNull(first.getWorld());
    }

    @Test
    void movingBreakingAndSpikedPlattforms()
    {
        world.removeObjects(world.getObjects(Plattform.class));
        MovingPlattform moving = new MovingPlattform(-2);
        BreakingPlattform breaking = new BreakingPlattform(50);
        world.addObject(moving, 3, 100);
        world.addObject(breaking, 200, 300);
        player.setLocation(200, 273);
        // Starting at 3 with speed -2 it goes to 1, then to -1, which is clamped to 0 and turns
        // the speed, then to 2.
        repeat(3, Runner::cycle);
        assertEquals(2, moving.getX());
        // With the player on it from the first cycle, the countdown of 50 runs from the second, so
        // the platform lasts through cycle 50 and leaves on cycle 51.
        repeat(47, Runner::cycle);
        assertSame(world, breaking.getWorld());
        Runner.cycle();
        assertNull(breaking.getWorld());

        // Opens a fresh world and player, leaving the first world's actors behind.
        start();
        world.addObject(new SpikedPlattform(100), 200, 150);
        player.setLocation(200, 123);
        // The spikes hurt again exactly 100 acts after the first hurt, so this holds when the
        // player lands within the first 10 cycles.
        repeat(100, Runner::cycle);
        assertEquals(2, player.health);
        repeat(10, Runner::cycle);
        assertEquals(1, player.health);
    }

    @Test
    void projectilesFallAndTarget()
    {
        // The first falling projectile comes on the 301st world act.
        repeat(300, world::act);
        assertEquals(0, world.getObjects(Projectile.class).size());
        world.act();
        Projectile projectile = world.getObjects(Projectile.class).get(0);
        // One act of 3 px from the top row gives 3.
        projectile.act();
        assertEquals(3, projectile.getY());
        projectile.setLocation(302, 320);
        Runner.cycle();
        assertNull(projectile.getWorld());
        assertTrue(healthbarShows("Health:2"));

        repeat(700, world::act);
        Projectile targeting = world.getObjects(TargetingProjectile.class).get(0);
        repeat(10, targeting::act);
        // Expects the shot to start at 50,0 and the player to be at 302,321; ten 2 px moves
        // straight at the player cut the distance by 20, within 1 px for rounding.
        assertEquals(Math.hypot(302 - 50, 321) - 20, Math.hypot(302 - targeting.getX(), 321 - targeting.getY()), 1);
    }

    @Test
    void shotFliesTowardTheClickAndDestroysAnEnemy()
    {
        Enemy enemy = new Enemy(302, 150);
        world.addObject(enemy, 302, 150);
        TestHost.click(302, 100);
        Runner.cycle();
        assertEquals(1, world.getObjects(PlayerProjectile.class).size());
        // At 8 px a cycle the shot covers 200 px in 25 cycles, enough to reach the enemy 170 px
        // above the player.
        repeat(25, Runner::cycle);
        assertNull(enemy.getWorld());
        assertEquals(0, world.getObjects(PlayerProjectile.class).size());
    }

    @Test
    void enemyStepsToItsDestinationAndShootsThePlayer()
    {
        Enemy enemy = new Enemy(302, 200);
        world.addObject(enemy, 302, 50);
        // Acting the enemy alone keeps the player and the world still; it reaches y 200 within 99
        // acts and fires first on the 100th.
        repeat(99, enemy::act);
        assertEquals(200, enemy.getY());
        assertEquals(0, world.getObjects(EnemyProjectile.class).size());
        enemy.act();
        // 20 acts of 5 px carry the shot 100 px toward the player, so the next cycle's hit costs
        // one health.
        repeat(20, world.getObjects(EnemyProjectile.class).get(0)::act);
        Runner.cycle();
        assertEquals(2, player.health);
        enemy.setLocation(302, 321);
        Runner.cycle();
        assertEquals(1, player.health);
        assertNull(enemy.getWorld());
    }

    @Test
    void healthItemHealsUpToFull()
    {
        HealthItem item = new HealthItem();
        world.addObject(item, 50, 550);
        // This item starts on the player and heals 2 to 3, while the far one stays.
        world.addObject(new HealthItem(), 302, 320);
        player.health = 2;
        Runner.cycle();
        assertEquals(3, player.health);
        assertEquals(1, world.getObjects(HealthItem.class).size());
        // At full health the item is still taken, but health stays at 3.
        item.setLocation(302, 321);
        Runner.cycle();
        assertEquals(3, player.health);
        assertNull(item.getWorld());
    }

    @Test
    void jumpBoostMakesJumpsStrongerForItsDuration()
    {
        world.removeObjects(world.getObjects(Plattform.class));
        world.addObject(new Plattform(), 302, 367);
        player.setLocation(302, 340);
        player.health = 2;
        // A JumpBoost leaves health alone; only the next take-off rises 19 instead of 14.
        player.receivePowerUp(3, "JumpBoost");
        assertEquals(2, player.health);
        TestHost.keys().add("space");
        assertEquals(-19, takeOff());
        assertEquals(-14, takeOff());
    }

    @Test
    void gameOverAtNoHealthOrAtTheBottom()
    {
        player.health = 0;
        repeat(2, Runner::cycle);
        assertEquals("Game Over", TestHost.text(200, 300));
        start();
        // Reaching 599, the bottom row, loses the game as well.
        player.setLocation(100, 599);
        Runner.cycle();
        assertEquals("Game Over", TestHost.text(200, 300));
    }

    @Test
    void bringsEnemiesAndHealthItems()
    {
        // Rolls of limit-1 give every random number its highest value, and then one world act adds
        // one enemy and one health item to the same world.
        TestHost.open(world, limit -> limit - 1).act();
        assertEquals(1, world.getObjects(Enemy.class).size());
        assertEquals(1, world.getObjects(HealthItem.class).size());
    }
}
