/*
 * Stand-in for the Greenfoot host program (no registry serves Greenfoot): opens the world that
 * project.greenfoot names in a window, feeds it the keyboard and mouse, and runs about 60 act
 * cycles a second on whichever world Greenfoot.setWorld last handed on.
 */
package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class Runner
{
    public static void main(String[] args) throws ReflectiveOperationException
    {
        String worldClass = Actor.project.getProperty("world.lastInstantiated");
        Greenfoot.setWorld((World) Class.forName(worldClass).getDeclaredConstructor().newInstance());
        JPanel panel = new JPanel()
        {
            @Override
            protected void paintComponent(Graphics graphics)
            {
                super.paintComponent(graphics);
                for (Actor actor : Greenfoot.world.actors)
                {
                    draw(graphics, actor.getImage(), actor.getX(), actor.getY());
                }
                Greenfoot.world.texts.forEach((place, text) -> draw(graphics, new GreenfootImage(text, 24, Color.WHITE, Color.BLACK), place.x, place.y));
            }
        };
        panel.setBackground(Color.WHITE);
        panel.setPreferredSize(new Dimension(Greenfoot.world.width, Greenfoot.world.height));
        panel.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent event)
            {
                Greenfoot.mouse.x = event.getX();
                Greenfoot.mouse.y = event.getY();
                Greenfoot.pressed = true;
            }
        });
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(event -> {
            String key = KeyEvent.getKeyText(event.getKeyCode()).toLowerCase();
            if (event.getID() == KeyEvent.KEY_PRESSED) Greenfoot.keys.add(key);
            if (event.getID() == KeyEvent.KEY_RELEASED) Greenfoot.keys.remove(key);
            return false;
        });
        JFrame frame = new JFrame(worldClass);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(panel);
        frame.pack();
        frame.setVisible(true);
        new Timer(1000 / 60, event -> {
            cycle();
            panel.repaint();
        }).start();
    }

    /**
     * One act cycle: the current world's act, then each actor still in that world, in the order
     * added. A mouse press counts until the end of the cycle.
     */
    public static void cycle()
    {
        World world = Greenfoot.world;
        world.act();
        for (Actor actor : new ArrayList<>(world.actors))
        {
            if (actor.getWorld() == world)
            {
                actor.act();
            }
        }
        Greenfoot.pressed = false;
    }

    /** Draws the image centred at x,y; an actor may not have one yet. */
    private static void draw(Graphics graphics, GreenfootImage image, int x, int y)
    {
        if (image != null)
        {
            graphics.drawImage(image.image, x - image.getWidth() / 2, y - image.getHeight() / 2, null);
        }
    }
}
