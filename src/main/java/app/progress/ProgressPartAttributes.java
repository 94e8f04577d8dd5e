package app.progress;

/**
 * Appearance of one part of a circular progress: its colours, count and size.
 */
public abstract class ProgressPartAttributes
{

    /**
     * 每个Part起始颜色
     */
    public abstract int getStartColor();

    /**
     * 每个Part终止颜色
     */
    public abstract int getEndColor();


    /**
     * 每个圆的Part个数
     */
    public abstract int getPartCount();

    /**
     * 每个Part大小size
     */
    public abstract int getSize();

}
