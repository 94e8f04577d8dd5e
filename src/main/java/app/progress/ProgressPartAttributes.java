package app.progress;

/**
 * One part of a circular progress: its bounds and its colours.
 */
public abstract class ProgressPartAttributes
{

    /**
     * 每个Part起始颜色
     */
    public abstract int getStartColor();

    /**
     * 每个Part的上限
     */
    public abstract int getMaxValue();


    /**
     * 每个Part的下限
     */
    public abstract int getMinValue();

    /**
     * 每个Part终止颜色
     */
    public abstract int getEndColor();

}
