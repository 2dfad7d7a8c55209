/*
 * Actor that only shows the image MyWorld sets on it.
 */
import greenfoot.Actor;

public class Score extends Actor
{
}
