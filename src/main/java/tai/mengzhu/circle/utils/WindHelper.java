/*
 * Turns a bearing in degrees into one of eight wind-direction names and keeps it in direction.
 */
package tai.mengzhu.circle.utils;

public class WindHelper {
    private static final String[] NAMES = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private String direction;

    /**
     * Example: -10 normalises to 350, 350/45 rounds to 8, and %8 wraps it to index 0.
     */
    public void setDirection(double degrees) { direction = NAMES[(int) Math.round((degrees % 360 + 360) % 360 / 45) % 8]; }
}
